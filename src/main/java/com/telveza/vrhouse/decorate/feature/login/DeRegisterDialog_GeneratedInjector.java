package com.telveza.vrhouse.decorate.feature.login;

/**
 * Hilt's component implements this to inject DeRegisterDialog's fields.
 */
public interface DeRegisterDialog_GeneratedInjector {
  void injectDeRegisterDialog(DeRegisterDialog deRegisterDialog);
}
