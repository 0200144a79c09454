/*
 * Builds AIGCViewModel instances for Dagger by resolving a DecorateRepository from its provider on
 * each get call and passing it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.aigc;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIGCViewModel_Factory implements Factory<AIGCViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public AIGCViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public AIGCViewModel get() {
    // Each call looks up the repository again and returns a new view model; this factory keeps no
    // instance of its own.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static AIGCViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new AIGCViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * Static path lets callers build the view model from a repository without going through a
   * provider.
   */
  public static AIGCViewModel newInstance(DecorateRepository decorateRepository) {
    return new AIGCViewModel(decorateRepository);
  }
}
