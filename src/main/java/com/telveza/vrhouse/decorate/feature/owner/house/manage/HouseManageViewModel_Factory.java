/*
 * Builds HouseManageViewModel instances. On each get() it pulls a CustomerRepository from the held
 * provider and passes it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage;

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseManageViewModel_Factory implements Factory<HouseManageViewModel> {
  /**
   * Held as a provider so the repository is requested on every get(). Whether those calls share
   * one instance depends on that binding's scope.
   */
  private final Provider<CustomerRepository> repositoryProvider;

  public HouseManageViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseManageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HouseManageViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new HouseManageViewModel_Factory(repositoryProvider);
  }

  public static HouseManageViewModel newInstance(CustomerRepository repository) {
    return new HouseManageViewModel(repository);
  }
}
