/*
 * Dagger factory for the class-name string that KeyModule contributes to the ViewModel key set. It
 * is stateless, so create always returns the single instance held in InstanceHolder, and get
 * delegates to the static provide.
 */
package com.telveza.vrhouse.decorate.feature.copyplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CopyPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
