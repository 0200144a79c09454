/*
 * Builds CADDownloadViewModel instances for Dagger by resolving a PropertyListRepository from its
 * provider on each get call and passing it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.cad;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CADDownloadViewModel_Factory implements Factory<CADDownloadViewModel> {
  private final Provider<PropertyListRepository> repositoryProvider;

  public CADDownloadViewModel_Factory(Provider<PropertyListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CADDownloadViewModel get() {
    // Each call looks up the repository again and returns a new view model; this factory keeps no
    // instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static CADDownloadViewModel_Factory create(
      Provider<PropertyListRepository> repositoryProvider) {
    return new CADDownloadViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path lets callers build the view model from a repository without going through a
   * provider.
   */
  public static CADDownloadViewModel newInstance(PropertyListRepository repository) {
    return new CADDownloadViewModel(repository);
  }
}
