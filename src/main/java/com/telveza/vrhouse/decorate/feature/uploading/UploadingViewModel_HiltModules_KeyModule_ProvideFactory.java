/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the UploadingViewModel key string, and
 * hands out one lazily created shared instance.
 */
package com.telveza.vrhouse.decorate.feature.uploading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(UploadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first loads this holder, and JVM class initialization makes
   * that thread safe.
   */
  private static final class InstanceHolder {
    private static final UploadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
