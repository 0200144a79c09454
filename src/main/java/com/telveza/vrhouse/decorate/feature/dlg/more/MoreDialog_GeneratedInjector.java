/*
 * Declares the hook a Dagger component implements to inject MoreDialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg.more;

public interface MoreDialog_GeneratedInjector {
  void injectMoreDialog(MoreDialog moreDialog);
}
