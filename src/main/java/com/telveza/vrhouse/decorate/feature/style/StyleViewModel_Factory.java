/*
 * Builds StyleViewModel instances for Dagger: get pulls a PropertyListRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.telveza.vrhouse.decorate.feature.style;

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
  private final Provider<PropertyListRepository> repositoryProvider;

  public StyleViewModel_Factory(Provider<PropertyListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StyleViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static StyleViewModel_Factory create(
      Provider<PropertyListRepository> repositoryProvider) {
    return new StyleViewModel_Factory(repositoryProvider);
  }

  public static StyleViewModel newInstance(PropertyListRepository repository) {
    return new StyleViewModel(repository);
  }
}
