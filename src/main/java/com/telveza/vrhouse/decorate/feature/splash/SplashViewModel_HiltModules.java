/*
 * Registers SplashViewModel with Dagger in two matching ways: BindsModule puts the instance into a
 * map of ViewModel bindings keyed by string, and KeyModule adds the same class name to a set of
 * strings.
 */
package com.telveza.vrhouse.decorate.feature.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the existing SplashViewModel binding as a map value, so no construction code runs
     * here.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, since both name the same entry.
      return "com.telveza.vrhouse.decorate.feature.splash.SplashViewModel";
    }
  }
}
