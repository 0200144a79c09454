/*
 * Declares the hook a Dagger component implements to inject LocationServiceDialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg;

public interface LocationServiceDialog_GeneratedInjector {
  void injectLocationServiceDialog(LocationServiceDialog locationServiceDialog);
}
