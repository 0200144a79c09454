/*
 * Creates NewPlanViewModel objects for Dagger. Each get call pulls a DecorateRepository from the
 * stored provider and passes it to the constructor, so no view model is cached here.
 */
package com.telveza.vrhouse.decorate.feature.createnew;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlanViewModel_Factory implements Factory<NewPlanViewModel> {
  private final Provider<DecorateRepository> repositoryProvider;

  public NewPlanViewModel_Factory(Provider<DecorateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewPlanViewModel get() {
    // Shares the single construction path in newInstance with callers that already hold a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static NewPlanViewModel_Factory create(
      Provider<DecorateRepository> repositoryProvider) {
    return new NewPlanViewModel_Factory(repositoryProvider);
  }

  public static NewPlanViewModel newInstance(DecorateRepository repository) {
    return new NewPlanViewModel(repository);
  }
}
