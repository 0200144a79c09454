package com.telveza.vrhouse.decorate.feature.login;

/**
 * Hilt's component implements this to inject PrivateDialog's fields.
 */
public interface PrivateDialog_GeneratedInjector {
  void injectPrivateDialog(PrivateDialog privateDialog);
}
