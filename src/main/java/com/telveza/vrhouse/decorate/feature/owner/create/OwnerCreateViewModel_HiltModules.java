/*
 * Registers OwnerCreateViewModel with Hilt twice over: BindsModule files the ViewModel into a map
 * of ViewModel keyed by string, and KeyModule adds that same class-name string to a set of
 * strings.
 */
package com.telveza.vrhouse.decorate.feature.owner.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt modules for the ViewModel, binding it under its class-name key
 * in {@link OwnerCreateViewModel_HiltModules.BindsModule}.
 */
public final class OwnerCreateViewModel_HiltModules {
  private OwnerCreateViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key must stay identical to the string KeyModule returns and to the class's fully
     * qualified name; moving or renaming the class without updating both breaks the match.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel")
    public abstract ViewModel binds(OwnerCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * KeyModule has only a static provider, so the private constructor keeps it from ever being
     * instantiated.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
        return "com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel";
    }
  }
}
