/*
 * Registers NewDesignViewModel through two Dagger modules. One binds it into a ViewModel map under
 * its class-name string, and the other puts that string into a key set.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewDesignViewModel_HiltModules {
  private NewDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps the abstract module from being subclassed or instantiated
     * outside this class.
     */
    private BindsModule() {
    }

    /**
     * The map key must stay equal to KeyModule's returned string so that both bindings refer to
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel")
    public abstract ViewModel binds(NewDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel";
    }
  }
}
