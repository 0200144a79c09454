/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the TakePhotoModel key string, with
 * one lazily created shared instance.
 */
package com.telveza.vrhouse.decorate.feature.takephoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakePhotoModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(TakePhotoModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first loads this holder, and JVM class initialization makes
   * that thread safe.
   */
  private static final class InstanceHolder {
    private static final TakePhotoModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakePhotoModel_HiltModules_KeyModule_ProvideFactory();
  }
}
