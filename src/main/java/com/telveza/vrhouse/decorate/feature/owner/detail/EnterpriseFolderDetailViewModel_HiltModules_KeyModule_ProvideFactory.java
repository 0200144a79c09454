/*
 * Exposes the EnterpriseFolderDetailViewModel key string as a Factory<String>; get() and provide()
 * both route to KeyModule.provide(), and create() always returns the single instance held in
 * InstanceHolder, which works because the factory has no fields.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception on a null return; the literal here is never null.
    return Preconditions.checkNotNullFromProvides(EnterpriseFolderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
