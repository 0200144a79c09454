/*
 * Exposes the NewPlanViewModel key string as a Dagger factory. Callers share one stateless
 * instance, which is built lazily the first time create is called.
 */
package com.telveza.vrhouse.decorate.feature.createnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, because a provides method must not yield
    // null.
    return Preconditions.checkNotNullFromProvides(NewPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and JVM class
   * initialization runs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final NewPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
