/*
 * Wraps KeyModule.provide as a Factory of String for UserInfoViewModel. Both get and the static
 * provide return the class name after a null check, and create returns one shared factory.
 */
package com.telveza.vrhouse.decorate.feature.self;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws on a null result, which the fixed literal returned by KeyModule never
    // produces.
    return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder; INSTANCE is created the first time create runs and reused afterwards.
  private static final class InstanceHolder {
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
