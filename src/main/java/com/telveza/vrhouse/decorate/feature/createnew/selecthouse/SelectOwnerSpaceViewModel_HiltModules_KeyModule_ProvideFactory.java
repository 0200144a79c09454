/*
 * Supplies the SelectOwnerSpaceViewModel key string to Dagger by delegating to KeyModule.provide.
 * get() and the static provide() return the same value, and checkNotNullFromProvides throws if
 * that value is null.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectOwnerSpaceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is built the first time create() touches this
   * class, and every caller then shares it.
   */
  private static final class InstanceHolder {
    private static final SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
