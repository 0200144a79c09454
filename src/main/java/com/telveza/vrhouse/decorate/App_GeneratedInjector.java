/*
 * Declares one method, injectApp, which takes an App and returns nothing.
 */
package com.telveza.vrhouse.decorate;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
