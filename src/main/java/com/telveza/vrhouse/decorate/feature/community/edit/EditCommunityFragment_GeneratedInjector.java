/*
 * Hilt entry point in the fragment component, exposing one method through which the component
 * injects the dependencies of an EditCommunityFragment.
 */
package com.telveza.vrhouse.decorate.feature.community.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditCommunityFragment_GeneratedInjector {
  void injectEditCommunityFragment(EditCommunityFragment editCommunityFragment);
}
