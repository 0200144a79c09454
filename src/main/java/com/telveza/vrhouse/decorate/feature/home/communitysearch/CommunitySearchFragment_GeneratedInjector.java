package com.telveza.vrhouse.decorate.feature.home.communitysearch;

/**
 * A Hilt-generated interface for injecting {@code CommunitySearchFragment}.
 */
public interface CommunitySearchFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectCommunitySearchFragment(CommunitySearchFragment communitySearchFragment);
}
