/*
 * Registers EditCommunityViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * injected instance into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCommunityViewModel_HiltModules {
  private EditCommunityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel")
    public abstract ViewModel binds(EditCommunityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel";
    }
  }
}
