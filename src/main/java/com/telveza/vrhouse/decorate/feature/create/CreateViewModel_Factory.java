/*
 * Builds CreateViewModel instances for Dagger from a stored DecorateRepository provider. Every get
 * call asks the provider for a repository and wraps it in a new view model, so repeated calls
 * never reuse a view model.
 */
package com.telveza.vrhouse.decorate.feature.create;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public CreateViewModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public CreateViewModel get() {
    // Routes through newInstance so that construction from a provider and direct construction
    // share one constructor call.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static CreateViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new CreateViewModel_Factory(decorateRepositoryProvider);
  }

  public static CreateViewModel newInstance(DecorateRepository decorateRepository) {
    return new CreateViewModel(decorateRepository);
  }
}
