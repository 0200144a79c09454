/*
 * Builds ClueAddViewModel objects for Dagger by taking a DecorateRepository, not a
 * CustomerRepository, from the stored provider and passing it to the constructor through
 * newInstance. create() wraps a provider in a new factory, and newInstance builds from a
 * repository already in hand.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.clueadd;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueAddViewModel_Factory implements Factory<ClueAddViewModel> {
  private final Provider<DecorateRepository> repositoryProvider;

  public ClueAddViewModel_Factory(Provider<DecorateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call asks the provider again and constructs a fresh view model, so nothing is cached
   * here.
   */
  @Override
  public ClueAddViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClueAddViewModel_Factory create(
      Provider<DecorateRepository> repositoryProvider) {
    return new ClueAddViewModel_Factory(repositoryProvider);
  }

  public static ClueAddViewModel newInstance(DecorateRepository repository) {
    return new ClueAddViewModel(repository);
  }
}
