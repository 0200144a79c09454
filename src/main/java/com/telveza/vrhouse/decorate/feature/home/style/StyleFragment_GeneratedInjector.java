/*
 * Declares the one method through which a Dagger component injects members into a StyleFragment.
 */
package com.telveza.vrhouse.decorate.feature.home.style;

public interface StyleFragment_GeneratedInjector {
  void injectStyleFragment(StyleFragment style);
}
