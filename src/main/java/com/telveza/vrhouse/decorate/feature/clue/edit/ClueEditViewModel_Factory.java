/*
 * Builds ClueEditViewModel objects for the dependency graph: get() pulls a DecorateRepository from
 * the stored provider on each call and passes it to newInstance. Repeated calls therefore give
 * separate view models.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueEditViewModel_Factory implements Factory<ClueEditViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public ClueEditViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public ClueEditViewModel get() {
    return newInstance(decorateRepositoryProvider.get());
  }

  public static ClueEditViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new ClueEditViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * This is a static path that bypasses the provider for callers that already hold a repository;
   * get() also uses it.
   */
  public static ClueEditViewModel newInstance(DecorateRepository decorateRepository) {
    return new ClueEditViewModel(decorateRepository);
  }
}
