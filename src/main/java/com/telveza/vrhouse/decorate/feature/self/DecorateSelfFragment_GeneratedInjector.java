/*
 * Declares the single method through which a DecorateSelfFragment receives its injected
 * dependencies.
 */
package com.telveza.vrhouse.decorate.feature.self;

public interface DecorateSelfFragment_GeneratedInjector {
  void injectDecorateSelfFragment(DecorateSelfFragment decorateSelfFragment);
}
