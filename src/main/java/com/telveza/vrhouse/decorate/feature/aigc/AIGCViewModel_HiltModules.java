/*
 * Registers AIGCViewModel with Hilt through two Dagger modules: one binds the instance into a map
 * of ViewModel keyed by class name, and the other adds that same name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.aigc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AIGCViewModel_HiltModules {
  private AIGCViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keys this binding with the same fully qualified class name string that KeyModule.provide
     * adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel")
    public abstract ViewModel binds(AIGCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel";
    }
  }
}
