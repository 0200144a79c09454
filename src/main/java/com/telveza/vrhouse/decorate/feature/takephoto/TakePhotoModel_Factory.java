/*
 * Builds TakePhotoModel instances for Dagger: get pulls an OtherRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.telveza.vrhouse.decorate.feature.takephoto;

import com.telveza.vrhouse.decorate.data.repository.OtherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoModel_Factory implements Factory<TakePhotoModel> {
  private final Provider<OtherRepository> repositoryProvider;

  public TakePhotoModel_Factory(Provider<OtherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakePhotoModel get() {
    // A fresh provider lookup happens on each call, so sharing of the repository follows that
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TakePhotoModel_Factory create(Provider<OtherRepository> repositoryProvider) {
    return new TakePhotoModel_Factory(repositoryProvider);
  }

  public static TakePhotoModel newInstance(OtherRepository repository) {
    return new TakePhotoModel(repository);
  }
}
