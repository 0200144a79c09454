/*
 * Builds OwnerEditViewModel objects for Dagger by taking a CustomerRepository from the stored
 * provider and passing it to the constructor through newInstance. create() wraps a provider in a
 * new factory, and newInstance builds directly from a repository already in hand.
 */
package com.telveza.vrhouse.decorate.feature.owner.edit;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerEditViewModel_Factory implements Factory<OwnerEditViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public OwnerEditViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call asks the provider again and constructs a fresh view model, so nothing is cached
   * here.
   */
  @Override
  public OwnerEditViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OwnerEditViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new OwnerEditViewModel_Factory(repositoryProvider);
  }

  public static OwnerEditViewModel newInstance(CustomerRepository repository) {
    return new OwnerEditViewModel(repository);
  }
}
