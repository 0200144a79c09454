/*
 * Exposes one call that gives a VideoActivity its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity activity);
}
