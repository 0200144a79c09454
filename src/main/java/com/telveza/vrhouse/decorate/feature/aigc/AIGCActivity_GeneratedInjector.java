/*
 * Hilt calls this single method to inject dependencies into an AIGCActivity.
 */
package com.telveza.vrhouse.decorate.feature.aigc;

public interface AIGCActivity_GeneratedInjector {
  void injectAIGCActivity(AIGCActivity aIGCActivity);
}
