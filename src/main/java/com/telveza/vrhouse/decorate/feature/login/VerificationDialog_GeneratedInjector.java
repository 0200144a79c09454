package com.telveza.vrhouse.decorate.feature.login;

/**
 * Hilt's component implements this to inject VerificationDialog's fields.
 */
public interface VerificationDialog_GeneratedInjector {
  void injectVerificationDialog(VerificationDialog verificationDialog);
}
