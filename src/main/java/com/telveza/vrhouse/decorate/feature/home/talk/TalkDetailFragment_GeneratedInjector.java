/*
 * Declares the one method through which a Dagger component injects members into a
 * TalkDetailFragment.
 */
package com.telveza.vrhouse.decorate.feature.home.talk;

public interface TalkDetailFragment_GeneratedInjector {
  void injectTalkDetailFragment(TalkDetailFragment talkDetailFragment);
}
