/*
 * Registers VideoViewModel with Dagger in two matching ways: BindsModule adds it to a string-keyed
 * map of ViewModel bindings, and KeyModule puts the same class name into a set of strings.
 */
package com.telveza.vrhouse.decorate.feature.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the existing VideoViewModel binding as the map value, so nothing new is constructed
     * here.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.video.VideoViewModel")
    public abstract ViewModel binds(VideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, since both name the same entry.
      return "com.telveza.vrhouse.decorate.feature.video.VideoViewModel";
    }
  }
}
