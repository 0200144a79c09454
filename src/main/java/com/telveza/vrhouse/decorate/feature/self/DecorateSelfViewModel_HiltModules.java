/*
 * Registers DecorateSelfViewModel with Hilt. BindsModule maps the view model to the ViewModel type
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings. Both modules use the identical literal.
 */
package com.telveza.vrhouse.decorate.feature.self;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecorateSelfViewModel_HiltModules {
  private DecorateSelfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model passed as vm comes from the graph through its own factory; this abstract
     * method only declares the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel")
    public abstract ViewModel binds(DecorateSelfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as one element of a set of strings, where an equal string would not be
     * stored twice.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel";
    }
  }
}
