/*
 * Registers ClueEditViewModel under its fully qualified class name twice. KeyModule contributes
 * the name to a set of strings, and BindsModule binds the view model into a ViewModel map under
 * that same name.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClueEditViewModel_HiltModules {
  private ClueEditViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string matches the one returned by KeyModule.provide, so the set entry and the map
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel")
    public abstract ViewModel binds(ClueEditViewModel vm);
  }
}
