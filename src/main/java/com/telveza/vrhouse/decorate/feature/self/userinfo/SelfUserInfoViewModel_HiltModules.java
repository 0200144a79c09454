/*
 * Registers SelfUserInfoViewModel with Hilt through two Dagger modules: BindsModule puts the
 * instance into a String-keyed ViewModel map, and KeyModule adds the matching class name to a
 * String set.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfUserInfoViewModel_HiltModules {
  private SelfUserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel")
    public abstract ViewModel binds(SelfUserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel";
    }
  }
}
