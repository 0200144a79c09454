/*
 * Supplies the ClueManageViewModel key string as one shared Factory<String>. Both get() and the
 * static provide() read KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws if the module returns null.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClueManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClueManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers creating the single instance until create() first touches it. JVM
   * class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ClueManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClueManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
