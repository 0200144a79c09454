/*
 * Builds ClueViewModel instances for Dagger by resolving a DecorateRepository from its provider on
 * each get call and passing it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.clue;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueViewModel_Factory implements Factory<ClueViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public ClueViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public ClueViewModel get() {
    // Each call looks up the repository again and returns a new view model; this factory keeps no
    // instance of its own.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static ClueViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new ClueViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * Static path lets callers build the view model from a repository without going through a
   * provider.
   */
  public static ClueViewModel newInstance(DecorateRepository decorateRepository) {
    return new ClueViewModel(decorateRepository);
  }
}
