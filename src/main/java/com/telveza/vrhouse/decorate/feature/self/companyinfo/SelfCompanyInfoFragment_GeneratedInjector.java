/*
 * Declares the single method that injects dependencies into a SelfCompanyInfoFragment.
 */
package com.telveza.vrhouse.decorate.feature.self.companyinfo;

public interface SelfCompanyInfoFragment_GeneratedInjector {
  void injectSelfCompanyInfoFragment(SelfCompanyInfoFragment selfCompanyInfoFragment);
}
