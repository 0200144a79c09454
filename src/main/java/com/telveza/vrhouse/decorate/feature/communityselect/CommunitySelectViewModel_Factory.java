/*
 * Dagger factory that builds CommunitySelectViewModel instances from a DecorateRepository
 * provider. Each get() call takes a repository from the provider and passes it to the static
 * newInstance, which invokes the constructor. The static create wraps a provider in a new factory.
 */
package com.telveza.vrhouse.decorate.feature.communityselect;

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
public final class CommunitySelectViewModel_Factory implements Factory<CommunitySelectViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public CommunitySelectViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public CommunitySelectViewModel get() {
    // The provider is called on every get(). Whether view models share one repository therefore
    // depends on the provider's scope, not on this factory.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static CommunitySelectViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new CommunitySelectViewModel_Factory(decorateRepositoryProvider);
  }

  public static CommunitySelectViewModel newInstance(DecorateRepository decorateRepository) {
    return new CommunitySelectViewModel(decorateRepository);
  }
}
