/*
 * Exposes KeyModule's class-name string to Dagger as a Factory, reusing a single instance for
 * every create() call.
 */
package com.telveza.vrhouse.decorate.feature.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(PermissionRemindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, on first access.
   */
  private static final class InstanceHolder {
    private static final PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
