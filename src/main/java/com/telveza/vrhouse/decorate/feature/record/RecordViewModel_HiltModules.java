/*
 * Two Dagger modules expose RecordViewModel to Hilt, both using its fully qualified class name as
 * key.
 */
package com.telveza.vrhouse.decorate.feature.record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordViewModel_HiltModules {
  private RecordViewModel_HiltModules() {
  }

  /**
   * Binds the injected RecordViewModel into the ViewModel map under that key. Dagger implements
   * the abstract method.
   */
  @Module                                    public abstract static class BindsModule {    private BindsModule() {    }    @Binds                                    @IntoMap                                    @StringKey("com.telveza.vrhouse.decorate.feature.record.RecordViewModel")                                    public abstract ViewModel binds(                                     RecordViewModel vm                                    );  }

  /**
   * Adds that same name to a set of strings. The two literals must be changed together if the
   * class moves or is renamed.
   */
  @Module                                    public static final class KeyModule {    private KeyModule() {    }    @Provides                                   @IntoSet                                    public static String provide(                                    ) { return                                    "com.telveza.vrhouse.decorate.feature.record.RecordViewModel";                                    }  }
}
