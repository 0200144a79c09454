/*
 * Dagger factory that builds CommunityDetailViewModel instances from a DecorateRepository
 * provider. Each get() call takes a repository from the provider and hands it to the static
 * newInstance, which calls the constructor. The static create wraps a provider in a new factory.
 */
package com.telveza.vrhouse.decorate.feature.communityown.details;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunityDetailViewModel_Factory implements Factory<CommunityDetailViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public CommunityDetailViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public CommunityDetailViewModel get() {
    // The provider is queried on every get(). Whether two view models share one repository
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static CommunityDetailViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new CommunityDetailViewModel_Factory(decorateRepositoryProvider);
  }

  public static CommunityDetailViewModel newInstance(DecorateRepository decorateRepository) {
    return new CommunityDetailViewModel(decorateRepository);
  }
}
