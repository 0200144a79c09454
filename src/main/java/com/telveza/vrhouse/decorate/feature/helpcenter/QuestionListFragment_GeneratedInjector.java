/*
 * Declares the hook a Dagger component implements to inject QuestionListFragment.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

public interface QuestionListFragment_GeneratedInjector {
  void injectQuestionListFragment(QuestionListFragment questionListFragment);
}
