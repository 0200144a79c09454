/*
 * Supplies the class-name string from ClueDetailViewModel_HiltModules.KeyModule as a Factory.
 * create() returns one shared instance kept in a holder class, and get() delegates to the static
 * provide().
 */
package com.telveza.vrhouse.decorate.feature.clue.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if the module method returns none.
    return Preconditions.checkNotNullFromProvides(ClueDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, which yields a single instance.
   */
  private static final class InstanceHolder {
    private static final ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
