/*
 * Registers VerifyDeleteCodeViewModel with Hilt via two Dagger modules: BindsModule binds the
 * instance into a String-keyed ViewModel map, while KeyModule adds the same class name to a String
 * set.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyDeleteCodeViewModel_HiltModules {
  private VerifyDeleteCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel")
    public abstract ViewModel binds(VerifyDeleteCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel";
    }
  }
}
