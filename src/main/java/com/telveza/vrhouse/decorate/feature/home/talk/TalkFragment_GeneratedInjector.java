/*
 * Declares the one method through which a Dagger component injects members into a TalkFragment.
 */
package com.telveza.vrhouse.decorate.feature.home.talk;

public interface TalkFragment_GeneratedInjector {
  void injectTalkFragment(TalkFragment talkFragment);
}
