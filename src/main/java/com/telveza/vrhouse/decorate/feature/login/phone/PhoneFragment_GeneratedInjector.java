package com.telveza.vrhouse.decorate.feature.login.phone;

/**
 * Hilt's component implements this to inject PhoneFragment's fields.
 */
public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
