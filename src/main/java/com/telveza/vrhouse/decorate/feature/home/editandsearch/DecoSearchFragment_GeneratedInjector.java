package com.telveza.vrhouse.decorate.feature.home.editandsearch;

/**
 * A Hilt-generated interface for injecting {@code DecoSearchFragment}.
 */
public interface DecoSearchFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectDecoSearchFragment(DecoSearchFragment decoSearchFragment);
}
