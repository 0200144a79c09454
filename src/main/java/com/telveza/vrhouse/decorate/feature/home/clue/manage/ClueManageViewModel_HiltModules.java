/*
 * Registers ClueManageViewModel with Dagger multibindings. BindsModule puts it into a String-keyed
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * String set.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClueManageViewModel_HiltModules {
  private ClueManageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel")
    public abstract ViewModel binds(ClueManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor is enough because provide() is static, so no module instance is ever
     * needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel";
    }
  }
}
