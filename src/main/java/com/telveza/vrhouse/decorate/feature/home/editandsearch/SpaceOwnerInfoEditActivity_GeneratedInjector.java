package com.telveza.vrhouse.decorate.feature.home.editandsearch;

/**
 * A Hilt-generated interface for injecting {@code SpaceOwnerInfoEditActivity}.
 */
public interface SpaceOwnerInfoEditActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members from the component implementing this interface.
   */
  void injectSpaceOwnerInfoEditActivity(SpaceOwnerInfoEditActivity spaceOwnerInfoEditActivity);
}
