/*
 * Builds ClueManageViewModel instances from a DecorateRepository provider. get() asks the provider
 * for a repository on every call and passes it to newInstance, which invokes the view model
 * constructor directly.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueManageViewModel_Factory implements Factory<ClueManageViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public ClueManageViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public ClueManageViewModel get() {
    return newInstance(decorateRepositoryProvider.get());
  }

  public static ClueManageViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new ClueManageViewModel_Factory(decorateRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository; get() goes through it too.
   */
  public static ClueManageViewModel newInstance(DecorateRepository decorateRepository) {
    return new ClueManageViewModel(decorateRepository);
  }
}
