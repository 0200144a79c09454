/*
 * Hilt calls this single method to inject dependencies into a CityActivity.
 */
package com.telveza.vrhouse.decorate.feature.city;

public interface CityActivity_GeneratedInjector {
  void injectCityActivity(CityActivity cityActivity);
}
