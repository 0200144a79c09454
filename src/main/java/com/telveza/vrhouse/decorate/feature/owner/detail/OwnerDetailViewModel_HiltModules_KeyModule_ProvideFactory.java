/*
 * Provides the OwnerDetailViewModel key string as a Factory<String>, where get() and provide()
 * both delegate to KeyModule.provide() and create() returns one reused, stateless instance.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null; the returned literal never is.
    return Preconditions.checkNotNullFromProvides(OwnerDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
