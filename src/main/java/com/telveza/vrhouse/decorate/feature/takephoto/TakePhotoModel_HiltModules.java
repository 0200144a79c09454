/*
 * Registers TakePhotoModel with Dagger in two matching ways: BindsModule places it in a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same class name to a set of
 * strings.
 */
package com.telveza.vrhouse.decorate.feature.takephoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TakePhotoModel_HiltModules {
  private TakePhotoModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the existing TakePhotoModel binding as a map value instead of adding new
     * construction code.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel")
    public abstract ViewModel binds(TakePhotoModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, since both refer to the same entry.
      return "com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel";
    }
  }
}
