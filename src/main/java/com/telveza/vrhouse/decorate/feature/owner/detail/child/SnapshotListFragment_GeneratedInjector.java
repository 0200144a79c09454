/*
 * Declares the one method a component uses to inject a SnapshotListFragment.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child;

public interface SnapshotListFragment_GeneratedInjector {
  void injectSnapshotListFragment(SnapshotListFragment snapshotListFragment);
}
