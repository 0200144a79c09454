/*
 * Registers SetupPhoneNumberViewModel with Hilt through two Dagger modules: BindsModule places the
 * instance into a String-keyed ViewModel map, and KeyModule contributes the same fully qualified
 * class name to a String set.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetupPhoneNumberViewModel_HiltModules {
  private SetupPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel")
    public abstract ViewModel binds(SetupPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel";
    }
  }
}
