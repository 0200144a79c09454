/*
 * Declares the hook a Dagger component implements to inject SelectOwnerSpaceActivity.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse;

public interface SelectOwnerSpaceActivity_GeneratedInjector {
  void injectSelectOwnerSpaceActivity(SelectOwnerSpaceActivity selectOwnerSpaceActivity);
}
