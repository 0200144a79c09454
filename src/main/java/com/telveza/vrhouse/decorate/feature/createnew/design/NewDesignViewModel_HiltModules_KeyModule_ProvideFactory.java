/*
 * Provides the NewDesignViewModel key string as a Dagger Factory. A single stateless instance,
 * created lazily, is returned from every create call.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide yields null, which guarantees that the key is non-null.
    return Preconditions.checkNotNullFromProvides(NewDesignViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE on first access, and JVM class initialization makes that
   * happen only once.
   */
  private static final class InstanceHolder {
    private static final NewDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDesignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
