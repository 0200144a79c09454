/*
 * Declares the single method through which a UserInfoFragment receives its injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.self;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
