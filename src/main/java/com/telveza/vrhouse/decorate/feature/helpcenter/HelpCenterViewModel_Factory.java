/*
 * Builds HelpCenterViewModel instances for Dagger. get() takes a HelpRepository from the stored
 * provider and passes it to newInstance, so every call returns a new view model. create() wraps a
 * provider, and newInstance accepts a repository the caller already holds.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter;

import com.telveza.vrhouse.decorate.data.repository.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<HelpRepository> repositoryProvider;

  public HelpCenterViewModel_Factory(Provider<HelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // The provider is asked again on each call, so repository sharing depends on how that binding
    // is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static HelpCenterViewModel_Factory create(Provider<HelpRepository> repositoryProvider) {
    return new HelpCenterViewModel_Factory(repositoryProvider);
  }

  public static HelpCenterViewModel newInstance(HelpRepository repository) {
    return new HelpCenterViewModel(repository);
  }
}
