/*
 * Registers MapModel with Hilt's view model lookup. BindsModule maps the class-name string to the
 * instance as a ViewModel, and KeyModule adds the same string to the key set. Both literals must
 * stay identical.
 */
package com.telveza.vrhouse.decorate.feature.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapModel_HiltModules {
  private MapModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binds method: Dagger supplies the MapModel binding without a method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.map.MapModel")
    public abstract ViewModel binds(MapModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.map.MapModel";
    }
  }
}
