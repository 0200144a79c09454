package com.telveza.vrhouse.decorate.feature.home.manage.owner;

/**
 * A Hilt-generated interface for injecting {@code OwnerMangeFragment}.
 */
public interface OwnerMangeFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectOwnerMangeFragment(OwnerMangeFragment ownerMangeFragment);
}
