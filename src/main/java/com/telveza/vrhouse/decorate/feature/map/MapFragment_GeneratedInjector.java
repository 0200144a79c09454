package com.telveza.vrhouse.decorate.feature.map;

/**
 * Hilt's component implements this to inject MapFragment's fields.
 */
public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
