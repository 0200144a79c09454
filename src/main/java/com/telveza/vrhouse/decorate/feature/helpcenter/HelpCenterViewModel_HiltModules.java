/*
 * Registers HelpCenterViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpCenterViewModel_HiltModules {
  private HelpCenterViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule.provide string are the same literal, so they must change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel")
    public abstract ViewModel binds(HelpCenterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel";
    }
  }
}
