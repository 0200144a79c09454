package com.telveza.vrhouse.decorate.feature.home.list;

/**
 * A Hilt-generated interface for injecting {@code DesignListFragment}.
 */
public interface DesignListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectDesignListFragment(DesignListFragment designListFragment);
}
