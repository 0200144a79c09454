/*
 * Declares the hook a Dagger component implements to inject DownloadDialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg;

public interface DownloadDialog_GeneratedInjector {
  void injectDownloadDialog(DownloadDialog downloadDialog);
}
