package com.telveza.vrhouse.decorate.feature.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, since a @Provides method may not return null here.
    return Preconditions.checkNotNullFromProvides(VideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared instance is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
