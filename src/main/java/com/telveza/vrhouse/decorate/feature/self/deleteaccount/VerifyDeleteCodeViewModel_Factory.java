/*
 * Builds VerifyDeleteCodeViewModel instances for Dagger: get() pulls a UserRepository from the
 * stored Provider and hands it to newInstance(), which calls the constructor directly; create()
 * just wraps the Provider.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount;

import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyDeleteCodeViewModel_Factory implements Factory<VerifyDeleteCodeViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public VerifyDeleteCodeViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyDeleteCodeViewModel get() {
    // Each get() asks the provider again and returns a new view model; whether the repository is
    // reused depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyDeleteCodeViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new VerifyDeleteCodeViewModel_Factory(repositoryProvider);
  }

  public static VerifyDeleteCodeViewModel newInstance(UserRepository repository) {
    return new VerifyDeleteCodeViewModel(repository);
  }
}
