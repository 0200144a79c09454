/*
 * Builds HouseAddViewModel objects for Dagger by taking a CustomerRepository from the stored
 * provider and passing it to the constructor through newInstance. create() wraps a provider in a
 * new factory, and newInstance builds directly from a repository already in hand.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.add;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAddViewModel_Factory implements Factory<HouseAddViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public HouseAddViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call asks the provider again and constructs a fresh view model, so nothing is cached
   * here.
   */
  @Override
  public HouseAddViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HouseAddViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new HouseAddViewModel_Factory(repositoryProvider);
  }

  public static HouseAddViewModel newInstance(CustomerRepository repository) {
    return new HouseAddViewModel(repository);
  }
}
