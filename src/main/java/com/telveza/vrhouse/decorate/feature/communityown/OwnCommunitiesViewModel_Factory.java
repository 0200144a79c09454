/*
 * Builds OwnCommunitiesViewModel instances for Dagger. A factory instance holds a repository
 * provider and asks it for a repository on every get call. The static newInstance builds a view
 * model directly for callers that already hold a repository.
 */
package com.telveza.vrhouse.decorate.feature.communityown;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnCommunitiesViewModel_Factory implements Factory<OwnCommunitiesViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public OwnCommunitiesViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public OwnCommunitiesViewModel get() {
    // Each call asks the provider again; whether the same repository comes back depends on how
    // that provider is scoped.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static OwnCommunitiesViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new OwnCommunitiesViewModel_Factory(decorateRepositoryProvider);
  }

  public static OwnCommunitiesViewModel newInstance(DecorateRepository decorateRepository) {
    return new OwnCommunitiesViewModel(decorateRepository);
  }
}
