/*
 * Provides the class-name string from DecorateCommunityViewModel_HiltModules.KeyModule through a
 * Factory. create() returns one shared instance kept in a holder class, and get() delegates to
 * provide().
 */
package com.telveza.vrhouse.decorate.feature.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null name through if the module returns none.
    return Preconditions.checkNotNullFromProvides(DecorateCommunityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded and its single instance built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
