package com.telveza.vrhouse.decorate.feature.map;

/**
 * Hilt's component implements this to inject MapActivity's fields.
 */
public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
