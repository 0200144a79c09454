package com.telveza.vrhouse.decorate.feature.login.main;

/**
 * Hilt's component implements this to inject MainFragment's fields.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
