/*
 * Declares one method that injects dependencies into a RouteActivity instance.
 */
package com.telveza.vrhouse.decorate.push;

public interface RouteActivity_GeneratedInjector {
  void injectRouteActivity(RouteActivity routeActivity);
}
