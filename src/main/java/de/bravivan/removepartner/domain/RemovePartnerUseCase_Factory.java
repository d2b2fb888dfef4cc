/*
 * Builds RemovePartnerUseCase instances for Dagger from a repository provider and a provider of a
 * set of OnPartnerRemovedListener. Both providers are stored at construction and are only read in
 * get(), which passes their values to newInstance. The two create overloads differ only in whether
 * the providers first need adapting from javax.inject.
 */
package de.bravivan.removepartner.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener;

import java.util.Set;

public final class RemovePartnerUseCase_Factory implements Factory<RemovePartnerUseCase> {
  private final Provider<RemovePartnerRepository> removePartnerRepositoryProvider;

  private final Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider;

  public RemovePartnerUseCase_Factory(
      Provider<RemovePartnerRepository> removePartnerRepositoryProvider,
      Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider) {
    this.removePartnerRepositoryProvider = removePartnerRepositoryProvider;
    this.onPartnerRemovedListenersProvider = onPartnerRemovedListenersProvider;
  }

  @Override
  public RemovePartnerUseCase get() {
    // Both providers are queried again on every get(), repository first. Whether callers share one
    // use case or repository therefore depends on those providers, not on this factory.
    return newInstance(removePartnerRepositoryProvider.get(), onPartnerRemovedListenersProvider.get());
  }

  public static RemovePartnerUseCase_Factory create(
      javax.inject.Provider<RemovePartnerRepository> removePartnerRepositoryProvider,
      javax.inject.Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider) {
    return new RemovePartnerUseCase_Factory(Providers.asDaggerProvider(removePartnerRepositoryProvider), Providers.asDaggerProvider(onPartnerRemovedListenersProvider));
  }

  public static RemovePartnerUseCase_Factory create(
      Provider<RemovePartnerRepository> removePartnerRepositoryProvider,
      Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider) {
    return new RemovePartnerUseCase_Factory(removePartnerRepositoryProvider, onPartnerRemovedListenersProvider);
  }

  /**
   * Builds the use case directly from ready dependencies without any provider, for callers that
   * already hold them.
   */
  public static RemovePartnerUseCase newInstance(RemovePartnerRepository removePartnerRepository,
      Set<OnPartnerRemovedListener> onPartnerRemovedListeners) {
    return new RemovePartnerUseCase(removePartnerRepository, onPartnerRemovedListeners);
  }
}
