/*
 * Supplies UploadFloorPlanViewModel instances to Dagger. The view model takes no dependencies, so
 * get and newInstance each build a new instance directly.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan;

import dagger.internal.Factory;

public final class UploadFloorPlanViewModel_Factory implements Factory<UploadFloorPlanViewModel> {
  @Override
  public UploadFloorPlanViewModel get() {
    return newInstance();
  }

  public static UploadFloorPlanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadFloorPlanViewModel newInstance() {
    return new UploadFloorPlanViewModel();
  }

  /**
   * Lazy holder: the shared factory is built on the first call to create, through Java class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final UploadFloorPlanViewModel_Factory INSTANCE = new UploadFloorPlanViewModel_Factory();
  }
}
