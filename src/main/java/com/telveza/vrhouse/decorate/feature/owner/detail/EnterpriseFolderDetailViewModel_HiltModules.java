/*
 * Makes EnterpriseFolderDetailViewModel known to Hilt: BindsModule maps its class-name string to
 * the ViewModel in a string-keyed ViewModel map, while KeyModule contributes that same string to a
 * set.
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
 * in {@link EnterpriseFolderDetailViewModel_HiltModules.BindsModule}.
 */
public final class EnterpriseFolderDetailViewModel_HiltModules {
  private EnterpriseFolderDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructor: the module is abstract with an abstract binding, so it needs no
     * instance.
     */
    private BindsModule() {}

    /**
     * This key and the string in KeyModule.provide() must remain the same fully qualified class
     * name; changing one alone, or relocating the class, leaves them out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel")
    public abstract ViewModel binds(EnterpriseFolderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
        return "com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel";
    }
  }
}
