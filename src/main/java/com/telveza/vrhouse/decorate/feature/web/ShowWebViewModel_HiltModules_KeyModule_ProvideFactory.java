/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory; get and provide
 * both call KeyModule.provide.
 */
package com.telveza.vrhouse.decorate.feature.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so the set never receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(ShowWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
