/*
 * Interface that an injection component implements to supply the dependencies of a
 * PreCheckActivity.
 */
package com.telveza.vrhouse.decorate.feature.precheck;

public interface PreCheckActivity_GeneratedInjector {
  void injectPreCheckActivity(PreCheckActivity unused);
}
