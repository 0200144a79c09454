package com.telveza.vrhouse.decorate.feature.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, since a @Provides method may not return null here.
    return Preconditions.checkNotNullFromProvides(CreateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared instance is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
