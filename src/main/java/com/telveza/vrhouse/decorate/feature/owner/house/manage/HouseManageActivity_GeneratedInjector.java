/*
 * Interface that an injection component implements to supply the dependencies of a
 * HouseManageActivity.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage;

public interface HouseManageActivity_GeneratedInjector {
  void injectHouseManageActivity(HouseManageActivity unused);
}
