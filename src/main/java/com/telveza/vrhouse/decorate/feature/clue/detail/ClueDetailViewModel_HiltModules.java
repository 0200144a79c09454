/*
 * Registers ClueDetailViewModel under its fully qualified class name in two ways. KeyModule adds
 * the name to a set of strings, and BindsModule maps the same name to the view model in a map of
 * ViewModel bindings.
 */
package com.telveza.vrhouse.decorate.feature.clue.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClueDetailViewModel_HiltModules {
  private ClueDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats the string that KeyModule.provide returns, so the set entry and this map
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel")
    public abstract ViewModel binds(ClueDetailViewModel vm);
  }
}
