/*
 * Creates EnterpriseLibViewModel objects for Dagger from two dependencies, a CustomerRepository
 * and a PropertyListRepository. Both providers are stored at construction; get() takes one value
 * from each and passes them to newInstance, which calls the constructor, so every get() gives a
 * new ViewModel.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseLibViewModel_Factory implements Factory<EnterpriseLibViewModel> {
  /**
   * Supplies the CustomerRepository, the first constructor argument.
   */
  private final Provider<CustomerRepository> repositoryProvider;

  /**
   * Supplies the PropertyListRepository, the second constructor argument.
   */
  private final Provider<PropertyListRepository> propertyListRepositoryProvider;

  public EnterpriseLibViewModel_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.propertyListRepositoryProvider = propertyListRepositoryProvider;
  }

  @Override
  public EnterpriseLibViewModel get() {
    // The two values are fetched in the order the constructor declares its parameters:
    // CustomerRepository first, then PropertyListRepository.
    return newInstance(repositoryProvider.get(), propertyListRepositoryProvider.get());
  }

  /**
   * Static creation route that passes both providers straight to the constructor in the same
   * order.
   */
  public static EnterpriseLibViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider,
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    return new EnterpriseLibViewModel_Factory(repositoryProvider, propertyListRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already available; the argument order must match
   * the ViewModel constructor.
   */
  public static EnterpriseLibViewModel newInstance(CustomerRepository repository,
      PropertyListRepository propertyListRepository) {
    return new EnterpriseLibViewModel(repository, propertyListRepository);
  }
}
