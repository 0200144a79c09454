/*
 * Registers CollaboratorViewModel under its fully qualified class name. KeyModule adds that name
 * to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by the same
 * name.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollaboratorViewModel_HiltModules {
  private CollaboratorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is identical to KeyModule.provide's string, so both registrations refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel")
    public abstract ViewModel binds(CollaboratorViewModel vm);
  }
}
