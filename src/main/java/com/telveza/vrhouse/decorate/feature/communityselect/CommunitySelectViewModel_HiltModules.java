/*
 * Registers CommunitySelectViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * injected instance into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.communityselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunitySelectViewModel_HiltModules {
  private CommunitySelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, so that the key set and the
     * map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel")
    public abstract ViewModel binds(CommunitySelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel";
    }
  }
}
