/*
 * Registers UploadFloorPlanViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * class-name string to a set of strings. The map key and the set entry are the same literal, so
 * changing one requires the same change to the other.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadFloorPlanViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private UploadFloorPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binds method is abstract, so Dagger binds the view model's own binding into the map
     * instead of calling a method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel")
    public abstract ViewModel binds(UploadFloorPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel";
    }
  }
}
