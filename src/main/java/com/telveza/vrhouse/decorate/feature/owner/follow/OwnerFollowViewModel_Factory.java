/*
 * Builds OwnerFollowViewModel objects for Dagger by taking a CustomerRepository from the stored
 * provider and passing it to the constructor through newInstance. create() wraps a provider in a
 * new factory, and newInstance builds directly from a repository already in hand.
 */
package com.telveza.vrhouse.decorate.feature.owner.follow;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerFollowViewModel_Factory implements Factory<OwnerFollowViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public OwnerFollowViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call asks the provider again and constructs a new view model; whether the repository is
   * shared depends on the provider.
   */
  @Override
  public OwnerFollowViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OwnerFollowViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new OwnerFollowViewModel_Factory(repositoryProvider);
  }

  public static OwnerFollowViewModel newInstance(CustomerRepository repository) {
    return new OwnerFollowViewModel(repository);
  }
}
