/*
 * Dagger factory that builds EditCommunityViewModel instances from a DecorateRepository provider.
 * Each get() call takes a repository from the provider and passes it to the static newInstance,
 * which calls the constructor. The static create wraps a provider in a new factory.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditCommunityViewModel_Factory implements Factory<EditCommunityViewModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public EditCommunityViewModel_Factory(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public EditCommunityViewModel get() {
    // The provider is asked again on every get(). Whether instances share a repository therefore
    // depends on the provider's scope, not on this class.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static EditCommunityViewModel_Factory create(
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new EditCommunityViewModel_Factory(decorateRepositoryProvider);
  }

  public static EditCommunityViewModel newInstance(DecorateRepository decorateRepository) {
    return new EditCommunityViewModel(decorateRepository);
  }
}
