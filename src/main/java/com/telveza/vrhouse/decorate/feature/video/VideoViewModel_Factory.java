/*
 * Builds VideoViewModel instances for Dagger through a no-argument constructor, so one stateless
 * factory instance is shared through a lazy holder.
 */
package com.telveza.vrhouse.decorate.feature.video;

import dagger.internal.Factory;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  @Override
  public VideoViewModel get() {
    return newInstance();
  }

  public static VideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoViewModel newInstance() {
    return new VideoViewModel();
  }

  /**
   * Created when create first loads InstanceHolder, and JVM class initialization keeps that thread
   * safe.
   */
  private static final class InstanceHolder {
    private static final VideoViewModel_Factory INSTANCE = new VideoViewModel_Factory();
  }
}
