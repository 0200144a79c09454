/*
 * Exposes the SpaceDetailsViewModel key from KeyModule.provide() as a Factory<String>, passing it
 * through checkNotNullFromProvides so a null value throws immediately.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpaceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The stateless factory is shared as one instance, built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
