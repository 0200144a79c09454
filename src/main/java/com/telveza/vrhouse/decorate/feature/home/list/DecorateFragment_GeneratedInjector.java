package com.telveza.vrhouse.decorate.feature.home.list;

/**
 * A Hilt-generated interface for injecting {@code DecorateFragment}.
 */
public interface DecorateFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectDecorateFragment(DecorateFragment decorateFragment);
}
