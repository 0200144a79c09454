/*
 * Produces AddSnapshotViewModel instances for Dagger. The repository provider is kept from
 * construction, and each get call fetches a DecorateRepository from it and builds a fresh view
 * model.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSnapshotViewModel_Factory implements Factory<AddSnapshotViewModel> {
  private final Provider<DecorateRepository> repositoryProvider;

  public AddSnapshotViewModel_Factory(Provider<DecorateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSnapshotViewModel get() {
    // Goes through newInstance so that only one place calls the AddSnapshotViewModel constructor.
    return newInstance(repositoryProvider.get());
  }

  public static AddSnapshotViewModel_Factory create(
      Provider<DecorateRepository> repositoryProvider) {
    return new AddSnapshotViewModel_Factory(repositoryProvider);
  }

  public static AddSnapshotViewModel newInstance(DecorateRepository repository) {
    return new AddSnapshotViewModel(repository);
  }
}
