/*
 * Exposes the CreateCommunityViewModel key string as a Dagger factory. get delegates to provide,
 * which checks that KeyModule.provide returned a non-null value, and create always returns the
 * shared instance.
 */
package com.telveza.vrhouse.decorate.feature.communityown.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCommunityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy class initialization creates the single instance only when create first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
