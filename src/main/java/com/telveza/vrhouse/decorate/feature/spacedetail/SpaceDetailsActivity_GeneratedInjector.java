/*
 * Declares the single method that injects dependencies into a SpaceDetailsActivity.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail;

public interface SpaceDetailsActivity_GeneratedInjector {
  void injectSpaceDetailsActivity(SpaceDetailsActivity spaceDetailsActivity);
}
