/*
 * Builds UploadingViewModel instances for Dagger through a no-argument constructor, so the factory
 * holds no state and one instance is shared through a lazy holder.
 */
package com.telveza.vrhouse.decorate.feature.uploading;

import dagger.internal.Factory;

public final class UploadingViewModel_Factory implements Factory<UploadingViewModel> {
  @Override
  public UploadingViewModel get() {
    return newInstance();
  }

  public static UploadingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadingViewModel newInstance() {
    return new UploadingViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created when create first loads InstanceHolder, and JVM class initialization makes that
     * thread safe.
     */
    private static final UploadingViewModel_Factory INSTANCE = new UploadingViewModel_Factory();
  }
}
