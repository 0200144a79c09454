/*
 * Declares the one method a component uses to inject a DesignListFragment.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child;

public interface DesignListFragment_GeneratedInjector {
  void injectDesignListFragment(DesignListFragment designListFragment);
}
