/*
 * Supplies the view model's key string to Dagger through one shared factory instance. Both get()
 * and the static provide() read KeyModule.provide() and reject a null result.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null; the constant it returns is
    // never null.
    return Preconditions.checkNotNullFromProvides(
        SpaceOwnerInfoEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so INSTANCE is built lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
