/*
 * Provides KeyModule's class-name string to Dagger, with create() returning one shared factory.
 */
package com.telveza.vrhouse.decorate.feature.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right away if the module method yields null, rather than letting null reach the set.
    return Preconditions.checkNotNullFromProvides(RecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily, on first access to the holder.
   */
  private static final class InstanceHolder {
    private static final RecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
