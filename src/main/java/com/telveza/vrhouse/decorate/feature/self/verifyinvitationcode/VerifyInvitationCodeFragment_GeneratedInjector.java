/*
 * Declares the single method that injects dependencies into a VerifyInvitationCodeFragment
 * instance.
 */
package com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode;

public interface VerifyInvitationCodeFragment_GeneratedInjector {
  void injectVerifyInvitationCodeFragment(VerifyInvitationCodeFragment verifyInvitationCodeFragment);
}
