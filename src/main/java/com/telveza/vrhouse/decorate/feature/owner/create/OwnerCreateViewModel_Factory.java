/*
 * Creates OwnerCreateViewModel objects for Dagger: the factory keeps a Provider of
 * CustomerRepository, and get() asks it for a repository and hands that to newInstance, which
 * calls the constructor, so every get() yields a fresh ViewModel.
 */
package com.telveza.vrhouse.decorate.feature.owner.create;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerCreateViewModel_Factory implements Factory<OwnerCreateViewModel> {
  /**
   * Holds a Provider rather than a repository, so no repository is fetched until get() runs.
   */
  private final Provider<CustomerRepository> repositoryProvider;

  public OwnerCreateViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OwnerCreateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the given provider.
   */
  public static OwnerCreateViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new OwnerCreateViewModel_Factory(repositoryProvider);
  }

  public static OwnerCreateViewModel newInstance(CustomerRepository repository) {
    return new OwnerCreateViewModel(repository);
  }
}
