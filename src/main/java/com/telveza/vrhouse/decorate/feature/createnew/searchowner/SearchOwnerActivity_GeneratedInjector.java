/*
 * Declares the hook a Dagger component implements to inject SearchOwnerActivity.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner;

public interface SearchOwnerActivity_GeneratedInjector {
  void injectSearchOwnerActivity(SearchOwnerActivity searchOwnerActivity);
}
