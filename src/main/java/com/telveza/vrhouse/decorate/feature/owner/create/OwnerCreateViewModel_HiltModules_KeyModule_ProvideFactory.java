/*
 * Supplies the OwnerCreateViewModel key string as a Factory<String>, with get() and provide() both
 * delegating to KeyModule.provide(), and create() returning one shared instance since the factory
 * keeps no state.
 */
package com.telveza.vrhouse.decorate.feature.owner.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which cannot happen with a string literal.
    return Preconditions.checkNotNullFromProvides(OwnerCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
