/*
 * Declares the hook a Dagger component implements to inject UpdateDialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg;

public interface UpdateDialog_GeneratedInjector {
  void injectUpdateDialog(UpdateDialog updateDialog);
}
