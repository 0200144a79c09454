/*
 * Dagger factory for the class-name string that KeyModule contributes to the ViewModel key set. It
 * has no fields, so create always returns the one instance kept in InstanceHolder, and get
 * delegates to the static provide.
 */
package com.telveza.vrhouse.decorate.feature.communityselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(CommunitySelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
