/*
 * Interface that an injection component implements to supply the dependencies of a
 * PermissionRemindActivity.
 */
package com.telveza.vrhouse.decorate.feature.permission;

public interface PermissionRemindActivity_GeneratedInjector {
  void injectPermissionRemindActivity(PermissionRemindActivity unused);
}
