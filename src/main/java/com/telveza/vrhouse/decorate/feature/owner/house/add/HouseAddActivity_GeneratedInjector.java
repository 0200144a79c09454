/*
 * Declares the one method a component uses to inject a HouseAddActivity.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.add;

public interface HouseAddActivity_GeneratedInjector {
  void injectHouseAddActivity(HouseAddActivity houseAddActivity);
}
