/*
 * Registers HouseManageViewModel with Hilt through two Dagger modules, both keyed by its fully
 * qualified class name.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HouseManageViewModel_HiltModules {
  private HouseManageViewModel_HiltModules() {
  }

  @Module                                    public abstract static class BindsModule {    private BindsModule() {    }    @Binds                                    @IntoMap                                    @StringKey("com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel")                                    public abstract ViewModel binds(                                     HouseManageViewModel vm                                    );  }

  /**
   * Adds the same class-name string to a set of strings. Both literals repeat the name, so
   * renaming or moving the class means editing both.
   */
  @Module                                    public static final class KeyModule {    private KeyModule() {    }    @Provides                                   @IntoSet                                    public static String provide(                                    ) { return                                    "com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel";                                    }  }
}
