/*
 * Builds LoginViewModel for Dagger from two providers, one for UserRepository and one for
 * DecorateRepository. The constructor and create only store the providers. Each call to get then
 * asks both providers for a repository and passes the two to newInstance, which calls the
 * LoginViewModel constructor.
 */
package com.telveza.vrhouse.decorate.feature.login;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Source of the user repository. It is read on every get, not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
                                Provider<DecorateRepository> decorateRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Builds a new LoginViewModel on every call. The user repository is fetched before the
    // decorate repository, matching the constructor's argument order.
    return newInstance(userRepositoryProvider.get(), decorateRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, decorateRepositoryProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold both repositories.
   */
  public static LoginViewModel newInstance(UserRepository userRepository,
                                           DecorateRepository decorateRepository) {
    return new LoginViewModel(userRepository, decorateRepository);
  }
}
