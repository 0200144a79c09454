package com.telveza.vrhouse.decorate.feature.home.manage.owner;

/**
 * A Hilt-generated interface for injecting {@code OwnerListFragment}.
 */
public interface OwnerListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectOwnerListFragment(OwnerListFragment ownerListFragment);
}
