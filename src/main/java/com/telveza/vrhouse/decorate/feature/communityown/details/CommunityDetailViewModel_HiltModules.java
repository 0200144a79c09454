/*
 * Registers CommunityDetailViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * injected instance into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.communityown.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunityDetailViewModel_HiltModules {
  private CommunityDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule.provide returns must stay identical, so that the key
     * set and the map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel")
    public abstract ViewModel binds(CommunityDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel";
    }
  }
}
