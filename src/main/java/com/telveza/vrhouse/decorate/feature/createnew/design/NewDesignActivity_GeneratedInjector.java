/*
 * Declares one method that fills a NewDesignActivity's injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design;

public interface NewDesignActivity_GeneratedInjector {
  void injectNewDesignActivity(NewDesignActivity newDesignActivity);
}
