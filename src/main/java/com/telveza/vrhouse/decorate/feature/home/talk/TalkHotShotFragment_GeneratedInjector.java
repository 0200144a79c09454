/*
 * Declares the one method through which a Dagger component injects members into a
 * TalkHotShotFragment.
 */
package com.telveza.vrhouse.decorate.feature.home.talk;

public interface TalkHotShotFragment_GeneratedInjector {
  void injectTalkHotShotFragment(TalkHotShotFragment talkHotShotFragment);
}
