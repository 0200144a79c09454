/*
 * Builds NewDesignViewModel objects for Dagger using a CustomerRepository provider rather than a
 * DecorateRepository one. Each get call obtains a repository from that provider and constructs a
 * new view model.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDesignViewModel_Factory implements Factory<NewDesignViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public NewDesignViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewDesignViewModel get() {
    // Hands off to newInstance so that provider-based and direct creation use the same constructor
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static NewDesignViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new NewDesignViewModel_Factory(repositoryProvider);
  }

  public static NewDesignViewModel newInstance(CustomerRepository repository) {
    return new NewDesignViewModel(repository);
  }
}
