/*
 * Adapts KeyModule.provide to Dagger's Factory of String. get delegates to provide, which rejects
 * a null key through checkNotNullFromProvides. create returns one shared stateless instance.
 */
package com.telveza.vrhouse.decorate.feature.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MapModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapModel_HiltModules_KeyModule_ProvideFactory();
  }
}
