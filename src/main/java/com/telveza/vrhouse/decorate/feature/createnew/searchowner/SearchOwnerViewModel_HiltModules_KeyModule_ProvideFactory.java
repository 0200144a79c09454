/*
 * Supplies the SearchOwnerViewModel key string to Dagger by delegating to KeyModule.provide. get()
 * and the static provide() return the same value, and checkNotNullFromProvides throws if that
 * value is null.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchOwnerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is built the first time create() touches this
   * class, and every caller shares it.
   */
  private static final class InstanceHolder {
    private static final SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
