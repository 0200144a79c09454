/*
 * Hilt calls this single method to inject dependencies into a CADDownloadActivity.
 */
package com.telveza.vrhouse.decorate.feature.cad;

public interface CADDownloadActivity_GeneratedInjector {
  void injectCADDownloadActivity(CADDownloadActivity cADDownloadActivity);
}
