package com.telveza.vrhouse.decorate.feature.login;

/**
 * Hilt's component implements this to inject LoginActivity's fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
