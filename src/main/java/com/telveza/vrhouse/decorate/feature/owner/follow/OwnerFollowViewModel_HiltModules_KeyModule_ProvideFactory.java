/*
 * Supplies OwnerFollowViewModel's key string for the string-set multibinding by delegating to
 * KeyModule.provide(). create() returns one shared instance from a nested holder class, which is
 * built when the holder is first loaded.
 */
package com.telveza.vrhouse.decorate.feature.owner.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception if KeyModule.provide() ever returns null, so a null key never enters
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OwnerFollowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
