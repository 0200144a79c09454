/*
 * Exposes one call that gives a TakePhotoActivity its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.takephoto;

public interface TakePhotoActivity_GeneratedInjector {
  void injectTakePhotoActivity(TakePhotoActivity activity);
}
