/*
 * Dagger factory for the class-name string that KeyModule contributes to the ViewModel key set. It
 * holds no state, so create always returns the one instance kept in InstanceHolder. Both get and
 * the static provide return KeyModule.provide's value.
 */
package com.telveza.vrhouse.decorate.feature.communityown.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(CommunityDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
