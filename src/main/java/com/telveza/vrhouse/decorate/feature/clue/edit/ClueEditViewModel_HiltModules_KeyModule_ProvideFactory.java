/*
 * Exposes the class-name string from ClueEditViewModel_HiltModules.KeyModule through a Factory.
 * create() always returns one shared holder instance, and get() calls the static provide().
 */
package com.telveza.vrhouse.decorate.feature.clue.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClueEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an error rather than returning null if the module supplies none.
    return Preconditions.checkNotNullFromProvides(ClueEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is initialized when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ClueEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClueEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
