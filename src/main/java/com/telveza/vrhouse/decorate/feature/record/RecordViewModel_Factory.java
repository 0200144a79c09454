/*
 * Builds RecordViewModel instances. On each get() it draws an OtherRepository from the held
 * provider and hands it to the constructor.
 */
package com.telveza.vrhouse.decorate.feature.record;

import com.telveza.vrhouse.decorate.data.repository.OtherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  /**
   * Kept as a provider so the repository is fetched on every get(). The binding's scope decides
   * whether calls share one instance.
   */
  private final Provider<OtherRepository> repositoryProvider;

  public RecordViewModel_Factory(Provider<OtherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<OtherRepository> repositoryProvider) {
    return new RecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold an OtherRepository, bypassing the provider.
   */
  public static RecordViewModel newInstance(OtherRepository repository) {
    return new RecordViewModel(repository);
  }
}
