/*
 * Produces PreCheckViewModel from its no-argument constructor. create() always returns the one
 * factory held in InstanceHolder.
 */
package com.telveza.vrhouse.decorate.feature.precheck;

import dagger.internal.Factory;

public final class PreCheckViewModel_Factory implements Factory<PreCheckViewModel> {
  @Override
  public PreCheckViewModel get() {
    return newInstance();
  }

  public static PreCheckViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreCheckViewModel newInstance() {
    // Static, so callers can build the view model directly without a factory.
    return new PreCheckViewModel();
  }

  private static final class InstanceHolder {
    private static final PreCheckViewModel_Factory INSTANCE = new PreCheckViewModel_Factory();
  }
}
