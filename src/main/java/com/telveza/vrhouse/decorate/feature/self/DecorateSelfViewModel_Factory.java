/*
 * Creates a DecorateSelfViewModel from a UserRepository and a DecorateRepository. Unlike the
 * no-argument factories, it keeps a Provider for each repository and asks both providers on every
 * get call. Whether the repositories are shared between view models or new for each one depends on
 * how those providers are bound elsewhere in the graph.
 */
package com.telveza.vrhouse.decorate.feature.self;

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DecorateSelfViewModel_Factory implements Factory<DecorateSelfViewModel> {
  // This provider is asked once per get call, never cached by this factory.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DecorateRepository> decorateRepositoryProvider;

  public DecorateSelfViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.decorateRepositoryProvider = decorateRepositoryProvider;
  }

  @Override
  public DecorateSelfViewModel get() {
    // The user repository is fetched before the decorate repository and passed first, matching the
    // constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), decorateRepositoryProvider.get());
  }

  // Builds a new factory on each call rather than a shared one, because every factory captures the
  // providers passed to it.
  public static DecorateSelfViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DecorateRepository> decorateRepositoryProvider) {
    return new DecorateSelfViewModel_Factory(userRepositoryProvider, decorateRepositoryProvider);
  }

  // Static path for callers that already hold both repositories; no provider is consulted.
  public static DecorateSelfViewModel newInstance(UserRepository userRepository,
      DecorateRepository decorateRepository) {
    return new DecorateSelfViewModel(userRepository, decorateRepository);
  }
}
