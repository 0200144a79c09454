/*
 * Exposes one call that gives an UploadingActivity its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.uploading;

public interface UploadingActivity_GeneratedInjector {
  void injectUploadingActivity(UploadingActivity activity);
}
