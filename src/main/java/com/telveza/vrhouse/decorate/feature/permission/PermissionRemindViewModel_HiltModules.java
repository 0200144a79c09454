/*
 * Two Dagger modules make PermissionRemindViewModel reachable through Hilt, both keyed by the
 * class's fully qualified name.
 */
package com.telveza.vrhouse.decorate.feature.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionRemindViewModel_HiltModules {
  private PermissionRemindViewModel_HiltModules() {
  }

  /**
   * Binds the injected PermissionRemindViewModel into the map of ViewModel under that name.
   * Because the method is abstract, it needs no body.
   */
  @Module                                    public abstract static class BindsModule {    private BindsModule() {    }    @Binds                                    @IntoMap                                    @StringKey("com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel")                                    public abstract ViewModel binds(                                     PermissionRemindViewModel vm                                    );  }

  /**
   * Contributes the identical name to a set of strings, so renaming or moving the class requires
   * editing both literals in this file.
   */
  @Module                                    public static final class KeyModule {    private KeyModule() {    }    @Provides                                   @IntoSet                                    public static String provide(                                    ) { return                                    "com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel";                                    }  }
}
