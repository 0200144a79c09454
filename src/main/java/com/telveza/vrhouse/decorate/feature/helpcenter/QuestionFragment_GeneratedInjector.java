/*
 * Declares the hook a Dagger component implements to inject QuestionFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
