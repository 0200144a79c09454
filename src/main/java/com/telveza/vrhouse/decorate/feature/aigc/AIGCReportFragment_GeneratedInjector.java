/*
 * Hilt calls this single method to inject dependencies into an AIGCReportFragment.
 */
package com.telveza.vrhouse.decorate.feature.aigc;

public interface AIGCReportFragment_GeneratedInjector {
  void injectAIGCReportFragment(AIGCReportFragment aIGCReportFragment);
}
