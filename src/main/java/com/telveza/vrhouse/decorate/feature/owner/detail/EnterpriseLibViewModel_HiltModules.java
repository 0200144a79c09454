/*
 * Registers EnterpriseLibViewModel with Hilt: BindsModule stores it in a string-keyed map of
 * ViewModel under its class name, and KeyModule places that same class-name string in a set.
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
 * in {@link EnterpriseLibViewModel_HiltModules.BindsModule}.
 */
public final class EnterpriseLibViewModel_HiltModules {
  private EnterpriseLibViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key equal to the string returned by KeyModule and to the class's fully qualified
     * name; if only one changes, the two entries no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel")
    public abstract ViewModel binds(EnterpriseLibViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private constructor, since the module's single provider is static and no instance is needed.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
        return "com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel";
    }
  }
}
