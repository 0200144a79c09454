/*
 * Produces FirmwareUpdateModel objects for the Dagger graph. The model needs no dependencies, so
 * one shared factory is enough, while get still constructs a new model on every call.
 */
package com.telveza.vrhouse.decorate.feature.self;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareUpdateModel_Factory implements Factory<FirmwareUpdateModel> {
  @Override
  public FirmwareUpdateModel get() {
    return newInstance();
  }

  public static FirmwareUpdateModel_Factory create() {
    // Always the same factory object, created lazily through the holder below.
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateModel newInstance() {
    return new FirmwareUpdateModel();
  }

  private static final class InstanceHolder {
    /**
     * Initialized only when the holder class is first loaded, which happens inside create.
     */
    private static final FirmwareUpdateModel_Factory INSTANCE = new FirmwareUpdateModel_Factory();
  }
}
