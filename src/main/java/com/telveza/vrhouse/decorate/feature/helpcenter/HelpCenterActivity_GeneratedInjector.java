/*
 * Declares the hook a Dagger component implements to inject HelpCenterActivity.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface HelpCenterActivity_GeneratedInjector {
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
