/*
 * Declares the hook a Dagger component implements to inject VideoFragment.
 */
package com.telveza.vrhouse.decorate.feature.guide;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
