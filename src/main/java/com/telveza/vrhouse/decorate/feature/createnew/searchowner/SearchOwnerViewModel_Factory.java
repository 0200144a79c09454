/*
 * Builds SearchOwnerViewModel instances for Dagger. get() takes a DecorateRepository from the
 * stored provider and passes it to newInstance, so every call returns a new view model. create()
 * wraps a provider, and newInstance builds a view model from a repository the caller already
 * holds.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOwnerViewModel_Factory implements Factory<SearchOwnerViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public SearchOwnerViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public SearchOwnerViewModel get() {
    // The provider is asked again on each call, so whether two view models share one repository
    // depends on how that binding is scoped.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static SearchOwnerViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new SearchOwnerViewModel_Factory(decorateRepositoryProvider);
  }

  public static SearchOwnerViewModel newInstance(DecorateRepository decorateRepository) {
    return new SearchOwnerViewModel(decorateRepository);
  }
}
