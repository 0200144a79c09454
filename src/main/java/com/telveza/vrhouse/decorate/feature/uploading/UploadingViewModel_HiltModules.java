/*
 * Registers UploadingViewModel with Dagger in two matching ways: BindsModule puts it into a
 * string-keyed map of ViewModel bindings, and KeyModule contributes that same class name to a set
 * of strings.
 */
package com.telveza.vrhouse.decorate.feature.uploading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadingViewModel_HiltModules {
  private UploadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the existing UploadingViewModel binding as a map value, so no construction code runs
     * here.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel")
    public abstract ViewModel binds(UploadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because both name a single entry.
      return "com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel";
    }
  }
}
