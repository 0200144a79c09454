package com.telveza.vrhouse.decorate.feature.login.register;

/**
 * Hilt's component implements this to inject RegisterFragment's fields.
 */
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
