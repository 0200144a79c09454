/*
 * Wraps KeyModule.provide() for VerifyDeleteCodeViewModel as a Factory<String>, checking the
 * result with checkNotNullFromProvides so a null key throws rather than entering the set.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyDeleteCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared, stateless instance, built lazily the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
