/*
 * Builds a DecorateViewModel for Dagger from a single property list repository. The repository
 * provider is held from construction and resolved only inside get(), which then delegates to
 * newInstance; newInstance also serves callers that already have a repository.
 */
package com.telveza.vrhouse.decorate.feature.home.list;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link DecorateViewModel} instances.
 */
public final class DecorateViewModel_Factory implements Factory<DecorateViewModel> {
  private final Provider<PropertyListRepository> listRepositoryProvider;

  public DecorateViewModel_Factory(Provider<PropertyListRepository> listRepositoryProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
  }

  /**
   * Every call resolves the provider and returns a new view model.
   */
  @Override
  public DecorateViewModel get() {
    return newInstance(listRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the unresolved provider.
   */
  public static DecorateViewModel_Factory create(
      Provider<PropertyListRepository> listRepositoryProvider) {
    return new DecorateViewModel_Factory(listRepositoryProvider);
  }

  public static DecorateViewModel newInstance(PropertyListRepository listRepository) {
    return new DecorateViewModel(listRepository);
  }
}
