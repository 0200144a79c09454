/*
 * Hilt injection hook through which an EditCommunityFragment receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit;

public interface EditCommunityFragment_GeneratedInjector {
  void injectEditCommunityFragment(EditCommunityFragment editCommunityFragment);
}
