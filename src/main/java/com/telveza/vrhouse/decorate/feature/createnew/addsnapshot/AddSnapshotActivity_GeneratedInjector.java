/*
 * Declares one method that fills an AddSnapshotActivity's injected dependencies.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot;

public interface AddSnapshotActivity_GeneratedInjector {
  void injectAddSnapshotActivity(AddSnapshotActivity addSnapshotActivity);
}
