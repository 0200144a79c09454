/*
 * Registers NewPlanViewModel with Dagger through two modules. One maps the view model under its
 * class-name string in a ViewModel map, and the other contributes that string to a key set.
 */
package com.telveza.vrhouse.decorate.feature.createnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPlanViewModel_HiltModules {
  private NewPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the view model as a ViewModel without a method body. The StringKey must stay
     * identical to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel")
    public abstract ViewModel binds(NewPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same string used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel";
    }
  }
}
