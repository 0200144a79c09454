/*
 * Builds MapModel for Dagger from a DecorateRepository provider. The constructor and create only
 * store the provider. get asks the provider for a repository and hands it to newInstance, which
 * calls the MapModel constructor.
 */
package com.telveza.vrhouse.decorate.feature.map;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModel_Factory implements Factory<MapModel> {
  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public MapModel_Factory(Provider<DecorateRepository> decorateRepositoryProvider) {
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public MapModel get() {
    // The repository is fetched at call time, and each call returns a new MapModel.
    return newInstance(decorateRepositoryProvider.get());
  }

  public static MapModel_Factory create(Provider<DecorateRepository> decorateRepositoryProvider) {
    return new MapModel_Factory(decorateRepositoryProvider);
  }

  public static MapModel newInstance(DecorateRepository decorateRepository) {
    return new MapModel(decorateRepository);
  }
}
