/*
 * Supplies the HelpCenterViewModel key string to Dagger by delegating to KeyModule.provide. get()
 * and the static provide() return the same value, and checkNotNullFromProvides throws if that
 * value is null.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is built when create() first touches this class,
   * and all callers share it.
   */
  private static final class InstanceHolder {
    private static final HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
