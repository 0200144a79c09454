/*
 * Registers UserInfoViewModel with Hilt. BindsModule maps the view model to the ViewModel type
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings. Both modules use the identical literal.
 */
package com.telveza.vrhouse.decorate.feature.self;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the map entry only; the UserInfoViewModel bound here is built by the graph through
     * its own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as one element of a set of strings.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel";
    }
  }
}
