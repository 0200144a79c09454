/*
 * Hilt calls this single method to inject dependencies into a ClueActivity.
 */
package com.telveza.vrhouse.decorate.feature.clue;

public interface ClueActivity_GeneratedInjector {
  void injectClueActivity(ClueActivity clueActivity);
}
