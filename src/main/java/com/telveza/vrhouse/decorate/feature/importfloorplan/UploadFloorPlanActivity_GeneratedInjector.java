/*
 * Declares the one method through which a Dagger component injects members into an
 * UploadFloorPlanActivity.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan;

public interface UploadFloorPlanActivity_GeneratedInjector {
  void injectUploadFloorPlanActivity(UploadFloorPlanActivity floorPlanActivity);
}
