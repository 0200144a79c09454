/*
 * Declares the one method a component uses to inject a ClueAddActivity.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.clueadd;

public interface ClueAddActivity_GeneratedInjector {
  void injectClueAddActivity(ClueAddActivity clueAddActivity);
}
