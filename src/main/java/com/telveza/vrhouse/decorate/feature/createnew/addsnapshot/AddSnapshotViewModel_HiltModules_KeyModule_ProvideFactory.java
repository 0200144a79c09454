/*
 * Wraps the AddSnapshotViewModel key string in a Dagger Factory. One shared instance serves all
 * callers, and it is created lazily on the first call to create.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which enforces that the provided key is non-null.
    return Preconditions.checkNotNullFromProvides(AddSnapshotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nesting INSTANCE in a holder class defers its creation until create is first called, and the
   * JVM guarantees that initialization runs once.
   */
  private static final class InstanceHolder {
    private static final AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
