/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the StyleViewModel key string, and
 * shares one lazily created instance of it.
 */
package com.telveza.vrhouse.decorate.feature.style;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(StyleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until create first touches it, relying on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final StyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
