/*
 * Serves KeyModule's key string to Dagger from a single factory instance shared by all create()
 * calls.
 */
package com.telveza.vrhouse.decorate.feature.precheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method at once, so it never reaches the set.
    return Preconditions.checkNotNullFromProvides(PreCheckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized once, when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final PreCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
