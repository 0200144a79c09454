package com.telveza.vrhouse.decorate.feature.home.manage;

/**
 * A Hilt-generated interface for injecting {@code ManageFragment}.
 */
public interface ManageFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectManageFragment(ManageFragment manageFragment);
}
