/*
 * Registers DecorateViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * string set.
 */
package com.telveza.vrhouse.decorate.feature.home.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecorateViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two modules.
   */
  private DecorateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel")
    public abstract ViewModel binds(DecorateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule for the set entry to match the map entry.
      return "com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel";
    }
  }
}
