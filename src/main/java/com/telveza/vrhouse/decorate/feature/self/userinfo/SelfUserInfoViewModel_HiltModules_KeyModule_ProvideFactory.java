/*
 * Provides the SelfUserInfoViewModel key from KeyModule.provide() as a Factory<String>, with
 * checkNotNullFromProvides throwing if that method ever returns null.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one stateless instance, created lazily when create() first reads this class.
   */
  private static final class InstanceHolder {
    private static final SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
