/*
 * Builds ClueDetailViewModel objects for the dependency graph: get() asks the stored provider for
 * a DecorateRepository on every call and passes it to newInstance. As a result, each get() call
 * returns a new view model.
 */
package com.telveza.vrhouse.decorate.feature.clue.detail;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueDetailViewModel_Factory implements Factory<ClueDetailViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public ClueDetailViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public ClueDetailViewModel get() {
    return newInstance(decorateRepositoryProvider.get());
  }

  public static ClueDetailViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new ClueDetailViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * This is a static path that skips the provider, for callers that already hold a repository;
   * get() also ends here.
   */
  public static ClueDetailViewModel newInstance(DecorateRepository decorateRepository) {
    return new ClueDetailViewModel(decorateRepository);
  }
}
