/*
 * Declares the hook a Dagger component implements to inject SearchFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
