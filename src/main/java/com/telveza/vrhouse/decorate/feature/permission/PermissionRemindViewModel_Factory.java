/*
 * Builds PermissionRemindViewModel through its no-argument constructor. With no providers to hold,
 * create() returns one shared factory from InstanceHolder.
 */
package com.telveza.vrhouse.decorate.feature.permission;

import dagger.internal.Factory;

public final class PermissionRemindViewModel_Factory implements Factory<PermissionRemindViewModel> {
  @Override
  public PermissionRemindViewModel get() {
    // Each call makes a fresh view model; nothing is cached here.
    return newInstance();
  }

  public static PermissionRemindViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionRemindViewModel newInstance() {
    return new PermissionRemindViewModel();
  }

  private static final class InstanceHolder {
    private static final PermissionRemindViewModel_Factory INSTANCE = new PermissionRemindViewModel_Factory();
  }
}
