/*
 * Registers AddCommunityPlanViewModel by its fully qualified name in two places. The first is a
 * ViewModel map binding tagged HiltViewModelMap in the view model component. The second is a
 * string set entry in the singleton component. Neither module can be instantiated, so Dagger uses
 * only their annotated methods.
 */
package com.telveza.vrhouse.decorate.feature.communityown.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCommunityPlanViewModel_HiltModules {
  private AddCommunityPlanViewModel_HiltModules() {
  }

  /**
   * Bound in the view model component, where Hilt's view model factory looks it up.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCommunityPlanViewModel vm);
  }


  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, so that the set entry and
      // the map entry name the same view model.
      return "com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel";
    }
  }
}
