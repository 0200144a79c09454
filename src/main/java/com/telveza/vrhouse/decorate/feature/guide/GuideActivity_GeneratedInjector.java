/*
 * Declares the hook a Dagger component implements to inject GuideActivity.
 */
package com.telveza.vrhouse.decorate.feature.guide;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
