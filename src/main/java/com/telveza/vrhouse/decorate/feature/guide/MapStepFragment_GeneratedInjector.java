/*
 * Declares the hook a Dagger component implements to inject MapStepFragment.
 */
package com.telveza.vrhouse.decorate.feature.guide;

public interface MapStepFragment_GeneratedInjector {
  void injectMapStepFragment(MapStepFragment mapStepFragment);
}
