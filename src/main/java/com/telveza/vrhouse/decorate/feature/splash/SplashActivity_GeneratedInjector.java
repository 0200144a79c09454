/*
 * Exposes one call that gives a SplashActivity its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
