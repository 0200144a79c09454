package com.telveza.vrhouse.decorate.feature.map;

/**
 * Hilt's component implements this to inject CommunitySearchFragment's fields.
 */
public interface CommunitySearchFragment_GeneratedInjector {
  void injectCommunitySearchFragment(CommunitySearchFragment communitySearchFragment);
}
