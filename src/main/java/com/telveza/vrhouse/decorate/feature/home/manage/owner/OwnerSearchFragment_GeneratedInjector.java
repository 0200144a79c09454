package com.telveza.vrhouse.decorate.feature.home.manage.owner;

/**
 * A Hilt-generated interface for injecting {@code OwnerSearchFragment}.
 */
public interface OwnerSearchFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectOwnerSearchFragment(OwnerSearchFragment ownerSearchFragment);
}
