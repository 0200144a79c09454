/*
 * Makes OwnerDetailViewModel known to Hilt: BindsModule maps its class-name string to the
 * ViewModel in a string-keyed ViewModel map, and KeyModule adds the same string to a set of
 * strings.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt modules for the ViewModel, binding it under its class-name key
 * in {@link OwnerDetailViewModel_HiltModules.BindsModule}.
 */
public final class OwnerDetailViewModel_HiltModules {
  private OwnerDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key, the string in KeyModule.provide() and the class's fully qualified name must all
     * agree; moving or renaming the class without updating both breaks the link.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel")
    public abstract ViewModel binds(OwnerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * No instance is needed, because the only provider is static.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
        return "com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel";
    }
  }
}
