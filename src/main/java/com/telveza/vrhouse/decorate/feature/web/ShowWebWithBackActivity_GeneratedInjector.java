/*
 * Declares one method that injects dependencies into a ShowWebWithBackActivity instance.
 */
package com.telveza.vrhouse.decorate.feature.web;

public interface ShowWebWithBackActivity_GeneratedInjector {
  void injectShowWebWithBackActivity(ShowWebWithBackActivity showWebWithBackActivity);
}
