/*
 * Declares the member-injection entry point for DecorateCommunityActivity instances.
 */
package com.telveza.vrhouse.decorate.feature.community;

public interface DecorateCommunityActivity_GeneratedInjector {
  void injectDecorateCommunityActivity(DecorateCommunityActivity decorateCommunityActivity);
}
