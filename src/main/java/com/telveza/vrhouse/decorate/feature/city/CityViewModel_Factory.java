/*
 * Builds CityViewModel instances for Dagger by resolving a PropertyListRepository from its
 * provider on each get call and passing it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.city;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityViewModel_Factory implements Factory<CityViewModel> {
  private final Provider<PropertyListRepository> repositoryProvider;

  public CityViewModel_Factory(Provider<PropertyListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityViewModel get() {
    // Each call looks up the repository again and returns a new view model; this factory keeps no
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static CityViewModel_Factory create(Provider<PropertyListRepository> repositoryProvider) {
    return new CityViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path builds the view model from a repository without a provider.
   */
  public static CityViewModel newInstance(PropertyListRepository repository) {
    return new CityViewModel(repository);
  }
}
