package com.telveza.vrhouse.decorate.feature.login.role;

/**
 * Hilt's component implements this to inject RoleFragment's fields.
 */
public interface RoleFragment_GeneratedInjector {
  void injectRoleFragment(RoleFragment roleFragment);
}
