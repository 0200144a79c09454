/*
 * Creates EnterpriseFolderDetailViewModel objects for Dagger from a single dependency: get() takes
 * a PropertyListRepository from the stored provider and passes it to newInstance, which runs the
 * constructor, so every call returns a new ViewModel.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseFolderDetailViewModel_Factory implements Factory<EnterpriseFolderDetailViewModel> {
  /**
   * Kept as a Provider so the repository is obtained lazily, once per get() call, not when the
   * factory is built.
   */
  private final Provider<PropertyListRepository> propertyListRepositoryProvider;

  public EnterpriseFolderDetailViewModel_Factory(
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    this.propertyListRepositoryProvider = propertyListRepositoryProvider;
  }

  @Override
  public EnterpriseFolderDetailViewModel get() {
    return newInstance(propertyListRepositoryProvider.get());
  }

  /**
   * Static creation route; it just wraps the provider in a new factory.
   */
  public static EnterpriseFolderDetailViewModel_Factory create(
      Provider<PropertyListRepository> propertyListRepositoryProvider) {
    return new EnterpriseFolderDetailViewModel_Factory(propertyListRepositoryProvider);
  }

  /**
   * Callable without a factory when the repository is already at hand.
   */
  public static EnterpriseFolderDetailViewModel newInstance(
      PropertyListRepository propertyListRepository) {
    return new EnterpriseFolderDetailViewModel(propertyListRepository);
  }
}
