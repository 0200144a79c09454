/*
 * Declares the Hilt modules for PermissionViewModel, keying it by its fully qualified class name.
 */
package com.telveza.vrhouse.decorate.feature.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionViewModel_HiltModules {
  private PermissionViewModel_HiltModules() {
  }

  @Module                                    public abstract static class BindsModule {    private BindsModule() {    }    @Binds                                    @IntoMap                                    @StringKey("com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel")                                    public abstract ViewModel binds(                                     PermissionViewModel vm                                    );  }

  @Module                                    public static final class KeyModule {    private KeyModule() {    }    @Provides                                   @IntoSet                                    public static String provide(                                    ) { return                                    "com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel";                                    }  }
}
