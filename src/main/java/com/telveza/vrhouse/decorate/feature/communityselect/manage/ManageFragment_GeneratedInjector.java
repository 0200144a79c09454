/*
 * Hilt injection hook through which a ManageFragment receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage;

public interface ManageFragment_GeneratedInjector {
  void injectManageFragment(ManageFragment manageFragment);
}
