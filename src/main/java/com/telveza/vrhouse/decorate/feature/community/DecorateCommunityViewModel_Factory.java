/*
 * Builds DecorateCommunityViewModel objects from three repository providers: decorate, customer
 * and property-list. get() asks each provider for a value on every call and passes the three to
 * newInstance in constructor order. Each call yields a new view model.
 */
package com.telveza.vrhouse.decorate.feature.community;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorateCommunityViewModel_Factory implements Factory<DecorateCommunityViewModel> {
  /**
   * This field and the two below are stored as providers and resolved only inside get(), not when
   * the factory is built.
   */
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PropertyListRepository> listRepositoryProvider;

  public DecorateCommunityViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PropertyListRepository> listRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
  }

  @Override
  public DecorateCommunityViewModel get() {
    // The argument order here must match newInstance: decorate, customer, then list repository.
    // Swapping two would not compile, because each parameter has a different type.
    return newInstance(decorateRepositoryProvider.get(), customerRepositoryProvider.get(), listRepositoryProvider.get());
  }

  /**
   * This is a static helper equal to calling the constructor. The three providers must be given in
   * the same order.
   */
  public static DecorateCommunityViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PropertyListRepository> listRepositoryProvider) {
    return new DecorateCommunityViewModel_Factory(decorateRepositoryProvider, customerRepositoryProvider, listRepositoryProvider);
  }

  /**
   * This static path builds a view model directly from ready repositories; get() delegates here
   * after resolving its providers.
   */
  public static DecorateCommunityViewModel newInstance(DecorateRepository decorateRepository,
      CustomerRepository customerRepository, PropertyListRepository listRepository) {
    return new DecorateCommunityViewModel(decorateRepository, customerRepository, listRepository);
  }
}
