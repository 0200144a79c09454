/*
 * Builds SetupPhoneNumberViewModel instances for Dagger by taking a UserRepository from the held
 * Provider and passing it to the constructor; get() routes through the static newInstance(), and
 * create() only wraps a Provider.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone;

import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupPhoneNumberViewModel_Factory implements Factory<SetupPhoneNumberViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SetupPhoneNumberViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetupPhoneNumberViewModel get() {
    // The provider is queried on every call, so each get() yields a fresh view model, while
    // repository sharing follows that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SetupPhoneNumberViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SetupPhoneNumberViewModel_Factory(repositoryProvider);
  }

  public static SetupPhoneNumberViewModel newInstance(UserRepository repository) {
    return new SetupPhoneNumberViewModel(repository);
  }
}
