/*
 * Declares the hook a Dagger component implements to inject DesignCreateFragment.
 */
package com.telveza.vrhouse.decorate.feature.guide;

public interface DesignCreateFragment_GeneratedInjector {
  void injectDesignCreateFragment(DesignCreateFragment designCreateFragment);
}
