/*
 * Hands the EnterpriseLibViewModel key string to Dagger as a Factory<String>. get() and provide()
 * both defer to KeyModule.provide(), and create() returns a single shared instance, since the
 * factory carries no state.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception; a string literal is never
    // null.
    return Preconditions.checkNotNullFromProvides(EnterpriseLibViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
