/*
 * Declares the hook a Dagger component implements to inject MainFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
