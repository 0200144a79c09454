/*
 * Declares the one method a component uses to inject an OwnerEditActivity.
 */
package com.telveza.vrhouse.decorate.feature.owner.edit;

public interface OwnerEditActivity_GeneratedInjector {
  void injectOwnerEditActivity(OwnerEditActivity ownerEditActivity);
}
