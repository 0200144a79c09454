/*
 * Declares the single method that injects dependencies into a SelfUserInfoFragment.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo;

public interface SelfUserInfoFragment_GeneratedInjector {
  void injectSelfUserInfoFragment(SelfUserInfoFragment selfUserInfoFragment);
}
