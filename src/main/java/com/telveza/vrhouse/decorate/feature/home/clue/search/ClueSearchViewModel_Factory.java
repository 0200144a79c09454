/*
 * Builds ClueSearchViewModel instances from a DecorateRepository provider. get() asks the provider
 * for a repository on every call and passes it to newInstance, which invokes the view model
 * constructor directly.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.search;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueSearchViewModel_Factory implements Factory<ClueSearchViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public ClueSearchViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public ClueSearchViewModel get() {
    return newInstance(decorateRepositoryProvider.get());
  }

  public static ClueSearchViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new ClueSearchViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository; get() goes through it too.
   */
  public static ClueSearchViewModel newInstance(DecorateRepository decorateRepository) {
    return new ClueSearchViewModel(decorateRepository);
  }
}
