/*
 * Registers StyleViewModel with Dagger twice over: BindsModule adds it to a string-keyed map of
 * ViewModel bindings, and KeyModule contributes the identical class name to a set of strings.
 */
package com.telveza.vrhouse.decorate.feature.style;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StyleViewModel_HiltModules {
  private StyleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the binding that already yields StyleViewModel as the map value, so nothing new is
     * constructed here.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.style.StyleViewModel")
    public abstract ViewModel binds(StyleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on binds, since both name one entry.
      return "com.telveza.vrhouse.decorate.feature.style.StyleViewModel";
    }
  }
}
