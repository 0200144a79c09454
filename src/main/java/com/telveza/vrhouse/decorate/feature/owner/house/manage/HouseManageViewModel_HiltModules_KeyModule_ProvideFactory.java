/*
 * Hands Dagger the key string from KeyModule through one shared factory object.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HouseManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(HouseManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final HouseManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
