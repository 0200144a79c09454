/*
 * Builds CameraSettingViewModel objects for the Dagger graph. The view model takes no arguments,
 * so one shared factory serves every request, and each get call still constructs a new view model.
 */
package com.telveza.vrhouse.decorate.feature.self;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraSettingViewModel_Factory implements Factory<CameraSettingViewModel> {
  @Override
  public CameraSettingViewModel get() {
    return newInstance();
  }

  public static CameraSettingViewModel_Factory create() {
    // Returns the one shared factory, which is created the first time it is requested.
    return InstanceHolder.INSTANCE;
  }

  public static CameraSettingViewModel newInstance() {
    return new CameraSettingViewModel();
  }

  // The holder class is initialized only when create first reads INSTANCE, so the shared factory
  // is built lazily and only once.
  private static final class InstanceHolder {
    private static final CameraSettingViewModel_Factory INSTANCE = new CameraSettingViewModel_Factory();
  }
}
