/*
 * Builds SelectOwnerSpaceViewModel instances for Dagger. get() takes a DecorateRepository from the
 * stored provider and hands it to newInstance, so every call returns a new view model. create()
 * wraps a provider, and newInstance builds a view model from a repository the caller already has.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOwnerSpaceViewModel_Factory implements Factory<SelectOwnerSpaceViewModel> {
  private final Provider<DecorateRepository> repositoryProvider;

  public SelectOwnerSpaceViewModel_Factory(Provider<DecorateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectOwnerSpaceViewModel get() {
    // The provider is asked again on each call, so whether view models share one repository
    // depends on how that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SelectOwnerSpaceViewModel_Factory create(
      Provider<DecorateRepository> repositoryProvider) {
    return new SelectOwnerSpaceViewModel_Factory(repositoryProvider);
  }

  public static SelectOwnerSpaceViewModel newInstance(DecorateRepository repository) {
    return new SelectOwnerSpaceViewModel(repository);
  }
}
