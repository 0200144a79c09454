/*
 * Builds CollaboratorViewModel objects: get() obtains a PropertyListRepository from the stored
 * provider on every call and hands it to newInstance. Each call therefore constructs a new view
 * model.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollaboratorViewModel_Factory implements Factory<CollaboratorViewModel> {
  private final Provider<PropertyListRepository> repositoryProvider;

  public CollaboratorViewModel_Factory(Provider<PropertyListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollaboratorViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollaboratorViewModel_Factory create(
      Provider<PropertyListRepository> repositoryProvider) {
    return new CollaboratorViewModel_Factory(repositoryProvider);
  }

  /**
   * This is a static constructor path for callers that already hold a repository; get() routes
   * through here as well.
   */
  public static CollaboratorViewModel newInstance(PropertyListRepository repository) {
    return new CollaboratorViewModel(repository);
  }
}
