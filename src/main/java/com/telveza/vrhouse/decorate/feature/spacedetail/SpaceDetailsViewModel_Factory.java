/*
 * Creates SpaceDetailsViewModel instances, whose constructor takes no arguments, so the factory
 * keeps no state and create() returns one shared instance held lazily in InstanceHolder.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail;

import dagger.internal.Factory;

public final class SpaceDetailsViewModel_Factory implements Factory<SpaceDetailsViewModel> {
  @Override
  public SpaceDetailsViewModel get() {
    return newInstance();
  }

  public static SpaceDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpaceDetailsViewModel newInstance() {
    return new SpaceDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final SpaceDetailsViewModel_Factory INSTANCE = new SpaceDetailsViewModel_Factory();
  }
}
