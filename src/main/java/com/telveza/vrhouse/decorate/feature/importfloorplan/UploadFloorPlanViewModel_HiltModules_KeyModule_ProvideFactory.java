/*
 * Adapts KeyModule.provide to Dagger's Factory of String. get delegates to the static provide,
 * which passes the module's key through checkNotNullFromProvides so that a null fails at once.
 * create always returns one stateless instance.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadFloorPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
