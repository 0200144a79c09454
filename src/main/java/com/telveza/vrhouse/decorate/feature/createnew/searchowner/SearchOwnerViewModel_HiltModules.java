/*
 * Registers SearchOwnerViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchOwnerViewModel_HiltModules {
  private SearchOwnerViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide are the same literal, so changing
     * one without the other leaves the two entries out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel")
    public abstract ViewModel binds(SearchOwnerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel";
    }
  }
}
