/*
 * Builds HasUserConsentUseCaseImpl objects for Dagger: each get() pulls a ConsentRepository from
 * the stored provider and passes it to newInstance, which calls the constructor directly.
 */
package de.bravivan.impl.consents.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.impl.consents.domain.ConsentRepository;

public final class HasUserConsentUseCaseImpl_Factory implements Factory<HasUserConsentUseCaseImpl> {
  /**
   * Only the provider is kept, so the repository is fetched again at every get().
   */
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public HasUserConsentUseCaseImpl_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public HasUserConsentUseCaseImpl get() {
    return newInstance(consentRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider so that both create overloads
   * reach the same constructor.
   */
  public static HasUserConsentUseCaseImpl_Factory create(
      javax.inject.Provider<ConsentRepository> consentRepositoryProvider) {
    return new HasUserConsentUseCaseImpl_Factory(Providers.asDaggerProvider(consentRepositoryProvider));
  }

  public static HasUserConsentUseCaseImpl_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new HasUserConsentUseCaseImpl_Factory(consentRepositoryProvider);
  }

  public static HasUserConsentUseCaseImpl newInstance(ConsentRepository consentRepository) {
    return new HasUserConsentUseCaseImpl(consentRepository);
  }
}
