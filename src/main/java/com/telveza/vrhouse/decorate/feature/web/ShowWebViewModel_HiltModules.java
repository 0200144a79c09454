/*
 * Registers ShowWebViewModel with Hilt in two ways: BindsModule puts it into a ViewModel map keyed
 * by its class name, and KeyModule adds that same name to a string set.
 */
package com.telveza.vrhouse.decorate.feature.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowWebViewModel_HiltModules {
  private ShowWebViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel")
    public abstract ViewModel binds(ShowWebViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule.
      return "com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel";
    }
  }
}
