package com.telveza.vrhouse.decorate.feature.communityown.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCommunityPlanViewModel_HiltModules {
  private AddCommunityPlanViewModel_HiltModules() {
  }

  /**
   * Bound in the activity-retained component, so the view model survives configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule adds to the set, or the view model cannot be
     * found by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel")
    public abstract ViewModel binds(AddCommunityPlanViewModel vm);
  }


  /**
   * Contributes the class name to a singleton-wide set of known view model keys.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel";
    }
  }
}
