package com.telveza.vrhouse.decorate.feature.home.blank;

/**
 * Declares the single method through which BlankFragment receives its injected members.
 */
public interface BlankFragment_GeneratedInjector {
  void injectBlankFragment(BlankFragment blankFragment);
}
