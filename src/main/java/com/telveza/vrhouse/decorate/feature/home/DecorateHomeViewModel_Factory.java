/*
 * Builds DecorateHomeViewModel instances from four repository providers. The constructor only
 * stores the providers. Each get() call pulls one instance from every provider, in
 * constructor-argument order, and hands them to newInstance, which calls the view model
 * constructor directly. The static create() is the other way to build the factory.
 */
package com.telveza.vrhouse.decorate.feature.home;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;
import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorateHomeViewModel_Factory implements Factory<DecorateHomeViewModel> {
  /**
   * Supplies the UserRepository that becomes the view model's first constructor argument.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PropertyListRepository> propertyListRepositoryProvider;

  private final Provider<DecorateRepository> decorateRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public DecorateHomeViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.propertyListRepositoryProvider = propertyListRepositoryProvider;
    this.decorateRepositoryProvider = decorateRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public DecorateHomeViewModel get() {
    // Providers are queried on every call rather than at construction, so each view model receives
    // whatever the providers return at that moment. The argument order here must match
    // newInstance's parameter order.
    return newInstance(repositoryProvider.get(), propertyListRepositoryProvider.get(), decorateRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static DecorateHomeViewModel_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new DecorateHomeViewModel_Factory(repositoryProvider, propertyListRepositoryProvider, decorateRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four repositories build the view model without providers.
   * get() also routes through here, so both paths share one constructor call.
   */
  public static DecorateHomeViewModel newInstance(UserRepository repository,
      PropertyListRepository propertyListRepository, DecorateRepository decorateRepository,
      CustomerRepository customerRepository) {
    return new DecorateHomeViewModel(repository, propertyListRepository, decorateRepository, customerRepository);
  }
}
