/*
 * Supplies GetCommunicationPrimerContentUseCaseImpl for dependency injection: each get() call
 * fetches a CommunicationPrimerRepository from its provider and passes it to the use case's
 * constructor.
 */
package de.bravivan.communicationprimer.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communicationprimer.domain.CommunicationPrimerRepository;

public final class GetCommunicationPrimerContentUseCaseImpl_Factory implements Factory<GetCommunicationPrimerContentUseCaseImpl> {
  /**
   * Kept as a provider so the repository is resolved at get() time, not when the factory is built.
   */
  private final Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider;

  public GetCommunicationPrimerContentUseCaseImpl_Factory(
      Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    this.communicationPrimerRepositoryProvider = communicationPrimerRepositoryProvider;
  }

  @Override
  public GetCommunicationPrimerContentUseCaseImpl get() {
    return newInstance(communicationPrimerRepositoryProvider.get());
  }

  public static GetCommunicationPrimerContentUseCaseImpl_Factory create(
      Provider<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    return new GetCommunicationPrimerContentUseCaseImpl_Factory(communicationPrimerRepositoryProvider);
  }

  /**
   * Direct construction path shared with get(); callers that already hold a repository can use it
   * without a provider.
   */
  public static GetCommunicationPrimerContentUseCaseImpl newInstance(
      CommunicationPrimerRepository communicationPrimerRepository) {
    return new GetCommunicationPrimerContentUseCaseImpl(communicationPrimerRepository);
  }
}
