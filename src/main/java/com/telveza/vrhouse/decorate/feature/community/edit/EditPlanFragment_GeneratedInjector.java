/*
 * Hilt entry point installed in the fragment component; its single method injects the members of
 * an EditPlanFragment instance.
 */
package com.telveza.vrhouse.decorate.feature.community.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPlanFragment_GeneratedInjector {
  void injectEditPlanFragment(EditPlanFragment editPlanFragment);
}
