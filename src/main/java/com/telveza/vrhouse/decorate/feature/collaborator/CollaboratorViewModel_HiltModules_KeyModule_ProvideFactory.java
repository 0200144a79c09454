/*
 * Wraps the class-name string from CollaboratorViewModel_HiltModules.KeyModule in a Factory.
 * create() hands out one shared holder instance, and get() forwards to provide().
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so callers never receive a null name.
    return Preconditions.checkNotNullFromProvides(CollaboratorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call, when this holder class is loaded.
   */
  private static final class InstanceHolder {
    private static final CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
