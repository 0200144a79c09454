package com.telveza.vrhouse.decorate.feature.home.main;

/**
 * A Hilt-generated interface for injecting {@code MainFragment}.
 */
public interface MainFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectMainFragment(MainFragment mainFragment);
}
