/*
 * Registers DecorateHomeViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds it to a String-keyed ViewModel map, and KeyModule adds the same name to a
 * String set.
 */
package com.telveza.vrhouse.decorate.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecorateHomeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private DecorateHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel")
    public abstract ViewModel binds(DecorateHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel";
    }
  }
}
