/*
 * Hilt injection hook through which a CommunitySearchFragment receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.communityselect;

public interface CommunitySearchFragment_GeneratedInjector {
  void injectCommunitySearchFragment(CommunitySearchFragment communitySearchFragment);
}
