/*
 * Declares the hook a Dagger component implements to inject AllFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface AllFragment_GeneratedInjector {
  void injectAllFragment(AllFragment allFragment);
}
