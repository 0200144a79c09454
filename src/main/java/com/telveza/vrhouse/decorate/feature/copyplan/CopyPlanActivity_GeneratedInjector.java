/*
 * Hilt injection hook through which a CopyPlanActivity receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.copyplan;

public interface CopyPlanActivity_GeneratedInjector {
  void injectCopyPlanActivity(CopyPlanActivity copyPlanActivity);
}
