/*
 * Dagger factory for the class-name string that KeyModule contributes to the ViewModel key set.
 * Being stateless, create always returns the single instance held in InstanceHolder, and get
 * delegates to the static provide.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // Passes KeyModule.provide's result through checkNotNullFromProvides, which throws a
    // NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(EditCommunityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
