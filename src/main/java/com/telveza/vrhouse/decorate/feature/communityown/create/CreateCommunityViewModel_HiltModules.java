/*
 * Registers CreateCommunityViewModel by its fully qualified name. One module binds the view model
 * into a string-keyed ViewModel map in the view model component, and the other adds that name to a
 * string set in the singleton component. Both modules have private constructors, so Dagger only
 * reads their annotated methods.
 */
package com.telveza.vrhouse.decorate.feature.communityown.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCommunityViewModel_HiltModules {
  private CreateCommunityViewModel_HiltModules() {
  }

  /**
   * Bound in the view model component, where the view model factory looks it up.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel")
    public abstract ViewModel binds(CreateCommunityViewModel vm);
  }


  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry and the map entry would name
      // different keys.
      return "com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel";
    }
  }
}
