/*
 * Dagger factory that builds CopyPlanViewModel instances from two providers, one for
 * DecorateRepository and one for CustomerRepository. Each get() call draws one value from each
 * provider and passes both to the static newInstance, which calls the constructor. The static
 * create wraps the two providers in a new factory.
 */
package com.telveza.vrhouse.decorate.feature.copyplan;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CopyPlanViewModel_Factory implements Factory<CopyPlanViewModel> {
  private final Provider<DecorateRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CopyPlanViewModel_Factory(Provider<DecorateRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CopyPlanViewModel get() {
    // Arguments go in constructor order: the DecorateRepository first, then the
    // CustomerRepository. Both providers are queried on every call, so any sharing of repositories
    // comes from the providers' scopes.
    return newInstance(repositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static CopyPlanViewModel_Factory create(Provider<DecorateRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CopyPlanViewModel_Factory(repositoryProvider, customerRepositoryProvider);
  }

  public static CopyPlanViewModel newInstance(DecorateRepository repository,
      CustomerRepository customerRepository) {
    return new CopyPlanViewModel(repository, customerRepository);
  }
}
