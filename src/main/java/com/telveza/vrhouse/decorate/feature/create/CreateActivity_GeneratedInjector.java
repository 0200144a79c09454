/*
 * Declares one method that fills a CreateActivity's injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.create;

public interface CreateActivity_GeneratedInjector {
  void injectCreateActivity(CreateActivity createActivity);
}
