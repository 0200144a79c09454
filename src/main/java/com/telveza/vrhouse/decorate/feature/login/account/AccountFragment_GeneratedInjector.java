package com.telveza.vrhouse.decorate.feature.login.account;

/**
 * Hilt's component implements this to inject AccountFragment's fields.
 */
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
