/*
 * Declares the hook a Dagger component implements to inject ListFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface ListFragment_GeneratedInjector {
  void injectListFragment(ListFragment listFragment);
}
