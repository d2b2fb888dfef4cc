/*
 * Supplies GetCommunicationPrimerContentUseCaseImpl instances built around a
 * CommunicationPrimerRepository. The factory keeps only a provider, and each get() resolves it and
 * passes the result to newInstance. Nothing is cached here; whether callers see the same
 * repository depends on what the provider returns.
 */
package de.bravivan.messaging.primer.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.messaging.primer.domain.CommunicationPrimerRepository;

public final class GetCommunicationPrimerContentUseCaseImpl_Factory implements Factory<GetCommunicationPrimerContentUseCaseImpl> {
  private final Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider;

  public GetCommunicationPrimerContentUseCaseImpl_Factory(
      Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    this.communicationPrimerRepositoryProvider = communicationPrimerRepositoryProvider;
  }

  /**
   * Wraps a javax.inject.Provider into Dagger's Provider type; the other overload takes a Dagger
   * provider as is, so both end in the same constructor.
   */
  public static GetCommunicationPrimerContentUseCaseImpl_Factory create(
      javax.inject.Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    return new GetCommunicationPrimerContentUseCaseImpl_Factory(Providers.asDaggerProvider(communicationPrimerRepositoryProvider));
  }

  public static GetCommunicationPrimerContentUseCaseImpl_Factory create(
      Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    return new GetCommunicationPrimerContentUseCaseImpl_Factory(communicationPrimerRepositoryProvider);
  }

  public static GetCommunicationPrimerContentUseCaseImpl newInstance(
      CommunicationPrimerRepository communicationPrimerRepository) {
    return new GetCommunicationPrimerContentUseCaseImpl(communicationPrimerRepository);
  }

  @Override
  public GetCommunicationPrimerContentUseCaseImpl get() {
    return newInstance(communicationPrimerRepositoryProvider.get());
  }
}
