package com.telveza.vrhouse.decorate.feature.map;

/**
 * Hilt's component implements this to inject CommunitiesFragment's fields.
 */
public interface CommunitiesFragment_GeneratedInjector {
  void injectCommunitiesFragment(CommunitiesFragment communitiesFragment);
}
