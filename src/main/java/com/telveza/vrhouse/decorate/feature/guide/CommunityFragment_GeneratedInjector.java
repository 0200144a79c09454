/*
 * Declares the hook a Dagger component implements to inject CommunityFragment.
 */
package com.telveza.vrhouse.decorate.feature.guide;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
