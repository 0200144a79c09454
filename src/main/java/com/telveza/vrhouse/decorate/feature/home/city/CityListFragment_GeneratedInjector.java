package com.telveza.vrhouse.decorate.feature.home.city;

/**
 * Declares the single method through which CityListFragment receives its injected members.
 */
public interface CityListFragment_GeneratedInjector {
  void injectCityListFragment(CityListFragment cityListFragment);
}
