/*
 * Exposes the SetupPhoneNumberViewModel key string from KeyModule.provide() as a Factory<String>,
 * passing it through checkNotNullFromProvides so a null result throws at once.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetupPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance is shared, created lazily when create() first
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
