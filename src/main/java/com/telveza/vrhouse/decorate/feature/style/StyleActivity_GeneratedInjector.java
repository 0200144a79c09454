/*
 * Exposes one call that gives a StyleActivity its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.style;

public interface StyleActivity_GeneratedInjector {
  void injectStyleActivity(StyleActivity activity);
}
