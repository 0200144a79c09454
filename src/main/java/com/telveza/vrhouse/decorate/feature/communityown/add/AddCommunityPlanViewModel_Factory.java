/*
 * Creates AddCommunityPlanViewModel objects from two providers, one for PropertyListRepository and
 * one for DecorateRepository. get fetches one repository from each provider and passes them in
 * that order to newInstance, which calls the view model constructor. create is the static way to
 * build the factory itself.
 */
package com.telveza.vrhouse.decorate.feature.communityown.add;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommunityPlanViewModel_Factory implements Factory<AddCommunityPlanViewModel> {
  private final Provider<PropertyListRepository> listRepositoryProvider;

  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public AddCommunityPlanViewModel_Factory(
      Provider<PropertyListRepository> listRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public AddCommunityPlanViewModel get() {
    // The argument order must match newInstance and the constructor: the list repository comes
    // first and the decorate repository second.
    return newInstance(listRepositoryProvider.get(), decorateRepositoryProvider.get());
  }

  public static AddCommunityPlanViewModel_Factory create(
      Provider<PropertyListRepository> listRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new AddCommunityPlanViewModel_Factory(listRepositoryProvider, decorateRepositoryProvider);
  }

  /**
   * This path needs no providers, so it suits callers that already have both repositories and want
   * to skip the lookups.
   */
  public static AddCommunityPlanViewModel newInstance(PropertyListRepository listRepository,
      DecorateRepository decorateRepository) {
    return new AddCommunityPlanViewModel(listRepository, decorateRepository);
  }
}
