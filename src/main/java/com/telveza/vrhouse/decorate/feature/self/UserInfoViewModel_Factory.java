/*
 * Creates a UserInfoViewModel from one UserRepository. The factory keeps a Provider for the
 * repository and asks it on every get call, so each new view model receives whatever instance that
 * provider returns.
 */
package com.telveza.vrhouse.decorate.feature.self;

import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  // Stored only to be asked for a repository on each get call; this factory never caches the
  // result.
  private final Provider<UserRepository> repositoryProvider;

  public UserInfoViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // One provider lookup per view model built.
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory for each call, since each factory holds the provider it was given.
  public static UserInfoViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserInfoViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository; the provider is not used.
  public static UserInfoViewModel newInstance(UserRepository repository) {
    return new UserInfoViewModel(repository);
  }
}
