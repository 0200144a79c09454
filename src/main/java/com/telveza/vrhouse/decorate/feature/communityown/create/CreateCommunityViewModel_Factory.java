/*
 * Produces CreateCommunityViewModel instances from a DecorateRepository provider. get pulls a
 * repository and passes it to newInstance, which calls the constructor. The static newInstance
 * also serves callers that already have a repository, and create builds the factory itself.
 */
package com.telveza.vrhouse.decorate.feature.communityown.create;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCommunityViewModel_Factory implements Factory<CreateCommunityViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public CreateCommunityViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public CreateCommunityViewModel get() {
    // A repository is requested from the provider each time a view model is built; how it is
    // scoped decides whether the instances are shared.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static CreateCommunityViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new CreateCommunityViewModel_Factory(decorateRepositoryProvider);
  }

  public static CreateCommunityViewModel newInstance(DecorateRepository decorateRepository) {
    return new CreateCommunityViewModel(decorateRepository);
  }
}
