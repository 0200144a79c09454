/*
 * Builds a SpaceOwnerInfoEditViewModel for Dagger from a decorate repository and a customer
 * repository. The factory keeps the two providers it was constructed with; get() resolves both at
 * call time and hands them to newInstance. Code that already holds both repositories can call
 * newInstance directly and skip the providers.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link SpaceOwnerInfoEditViewModel} instances.
 */
public final class SpaceOwnerInfoEditViewModel_Factory implements Factory<SpaceOwnerInfoEditViewModel> {
  /**
   * Not resolved at construction, only when get() runs.
   */
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SpaceOwnerInfoEditViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Each call resolves both providers again and builds a new view model, passing the decorate
   * repository first, in the order newInstance expects.
   */
  @Override
  public SpaceOwnerInfoEditViewModel get() {
    return newInstance(decorateRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that only have the two providers.
   */
  public static SpaceOwnerInfoEditViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SpaceOwnerInfoEditViewModel_Factory(decorateRepositoryProvider, customerRepositoryProvider);
  }

  public static SpaceOwnerInfoEditViewModel newInstance(DecorateRepository decorateRepository,
      CustomerRepository customerRepository) {
    return new SpaceOwnerInfoEditViewModel(decorateRepository, customerRepository);
  }
}
