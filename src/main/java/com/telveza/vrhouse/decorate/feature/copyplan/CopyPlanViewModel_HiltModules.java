/*
 * Registers CopyPlanViewModel with Hilt's ViewModel multibindings. BindsModule puts the injected
 * instance into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.copyplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CopyPlanViewModel_HiltModules {
  private CopyPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, so that the key set and the map
     * entry agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel")
    public abstract ViewModel binds(CopyPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel";
    }
  }
}
