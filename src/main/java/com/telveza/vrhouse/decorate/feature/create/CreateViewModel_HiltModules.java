/*
 * Holds two Dagger modules for CreateViewModel. BindsModule puts the view model into a
 * string-keyed ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package com.telveza.vrhouse.decorate.feature.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because this class only nests the two modules.
   */
  private CreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string that KeyModule.provide returns, which keeps the map entry and
     * the key set matched.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.create.CreateViewModel")
    public abstract ViewModel binds(CreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.create.CreateViewModel";
    }
  }
}
