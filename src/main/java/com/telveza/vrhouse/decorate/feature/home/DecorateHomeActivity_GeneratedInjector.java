/*
 * Declares the single method through which DecorateHomeActivity receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.home;

public interface DecorateHomeActivity_GeneratedInjector {
  void injectDecorateHomeActivity(DecorateHomeActivity decorateHomeActivity);
}
