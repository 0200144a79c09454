/*
 * Hilt injection hook through which a PublicCommunityListFragment instance receives its injected
 * members.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage;

public interface PublicCommunityListFragment_GeneratedInjector {
  void injectPublicCommunityListFragment(PublicCommunityListFragment publicCommunityListFragment);
}
