/*
 * Registers ClueAddViewModel in two multibindings. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both literals must stay identical for the map entry to match the key.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.clueadd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClueAddViewModel_HiltModules {
  private ClueAddViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel")
    public abstract ViewModel binds(ClueAddViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel";
    }
  }
}
