/*
 * Declares the one method through which a Dagger component injects members into a
 * DecorateWaitListFragment.
 */
package com.telveza.vrhouse.decorate.feature.home.wait;

public interface DecorateWaitListFragment_GeneratedInjector {
  void injectDecorateWaitListFragment(DecorateWaitListFragment efficiency);
}
