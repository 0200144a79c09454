/*
 * Declares one method that fills a NewPlanActivity's injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.createnew;

public interface NewPlanActivity_GeneratedInjector {
  void injectNewPlanActivity(NewPlanActivity newPlanActivity);
}
