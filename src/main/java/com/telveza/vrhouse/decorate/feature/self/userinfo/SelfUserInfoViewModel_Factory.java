/*
 * Creates SelfUserInfoViewModel instances for Dagger: get() fetches a UserRepository from the
 * stored Provider and passes it to newInstance(), which invokes the constructor; create() only
 * wraps the Provider.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo;

import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfUserInfoViewModel_Factory implements Factory<SelfUserInfoViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SelfUserInfoViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfUserInfoViewModel get() {
    // The provider is consulted on each call, so every get() yields a new view model; repository
    // reuse follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SelfUserInfoViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new SelfUserInfoViewModel_Factory(repositoryProvider);
  }

  public static SelfUserInfoViewModel newInstance(UserRepository repository) {
    return new SelfUserInfoViewModel(repository);
  }
}
