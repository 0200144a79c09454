package com.telveza.vrhouse.decorate.feature.home.floors;

/**
 * A Hilt-generated interface for injecting {@code FloorsImgFragment}.
 */
public interface FloorsImgFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectFloorsImgFragment(FloorsImgFragment floorsImgFragment);
}
