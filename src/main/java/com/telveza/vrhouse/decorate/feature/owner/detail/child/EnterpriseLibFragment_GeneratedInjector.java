/*
 * Declares the one method a component uses to inject an EnterpriseLibFragment.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child;

public interface EnterpriseLibFragment_GeneratedInjector {
  void injectEnterpriseLibFragment(EnterpriseLibFragment enterpriseLibFragment);
}
