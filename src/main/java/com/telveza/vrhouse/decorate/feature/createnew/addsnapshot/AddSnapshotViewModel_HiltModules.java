/*
 * Wires AddSnapshotViewModel into Dagger's view-model lookup. BindsModule enters it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddSnapshotViewModel_HiltModules {
  private AddSnapshotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here must match KeyModule.provide exactly, so that the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel")
    public abstract ViewModel binds(AddSnapshotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the key string that sits beside the map binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel";
    }
  }
}
