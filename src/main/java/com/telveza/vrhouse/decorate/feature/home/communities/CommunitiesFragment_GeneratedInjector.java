/*
 * Declares the single method through which CommunitiesFragment receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.home.communities;

public interface CommunitiesFragment_GeneratedInjector {
  void injectCommunitiesFragment(CommunitiesFragment communitiesFragment);
}
