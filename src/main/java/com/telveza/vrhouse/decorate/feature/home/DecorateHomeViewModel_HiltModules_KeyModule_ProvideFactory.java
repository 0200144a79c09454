/*
 * Supplies the DecorateHomeViewModel key string as one shared Factory<String>. Both get() and the
 * static provide() read KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws if the module returns null.
 */
package com.telveza.vrhouse.decorate.feature.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecorateHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers creating the single instance until create() first touches it. JVM
   * class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
