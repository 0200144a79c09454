/*
 * Declares the one method a component uses to inject a FollowListFragment.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child;

public interface FollowListFragment_GeneratedInjector {
  void injectFollowListFragment(FollowListFragment followListFragment);
}
