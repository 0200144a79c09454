/*
 * Creates OwnerDetailViewModel objects for Dagger from a CustomerRepository and a
 * PropertyListRepository. The providers are captured when the factory is built; each get() draws
 * one value from each and passes them to newInstance, which calls the constructor, so a new
 * ViewModel comes back every time.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDetailViewModel_Factory implements Factory<OwnerDetailViewModel> {
  /**
   * Source of the CustomerRepository passed as the first constructor argument.
   */
  private final Provider<CustomerRepository> repositoryProvider;

  /**
   * Source of the PropertyListRepository passed as the second constructor argument.
   */
  private final Provider<PropertyListRepository> propertyListRepositoryProvider;

  public OwnerDetailViewModel_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.propertyListRepositoryProvider = propertyListRepositoryProvider;
  }

  @Override
  public OwnerDetailViewModel get() {
    // Providers are read in the constructor's parameter order, CustomerRepository then
    // PropertyListRepository; swapping them would not compile because the types differ.
    return newInstance(repositoryProvider.get(), propertyListRepositoryProvider.get());
  }

  public static OwnerDetailViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    return new OwnerDetailViewModel_Factory(repositoryProvider, propertyListRepositoryProvider);
  }

  /**
   * Builds the ViewModel directly from ready repositories, without going through a factory.
   */
  public static OwnerDetailViewModel newInstance(CustomerRepository repository,
      PropertyListRepository propertyListRepository) {
    return new OwnerDetailViewModel(repository, propertyListRepository);
  }
}
