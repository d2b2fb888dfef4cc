package de.bravivan.communicationprimer.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.communicationprimer.domain.CommunicationPrimerRepository;

/**
 * Keeps the repository as a provider and resolves it per get(), so a new use case is built on each
 * call around whatever repository the provider returns.
 */
public final class GetCommunicationPrimerContentUseCaseImpl_Factory implements e_2<GetCommunicationPrimerContentUseCaseImpl> {
  private final a_2<CommunicationPrimerRepository> communicationPrimerRepositoryProvider;

  public GetCommunicationPrimerContentUseCaseImpl_Factory(
      a_2<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    this.communicationPrimerRepositoryProvider = communicationPrimerRepositoryProvider;
  }

  @Override
  public GetCommunicationPrimerContentUseCaseImpl get() {
    return newInstance(communicationPrimerRepositoryProvider.get());
  }

  public static GetCommunicationPrimerContentUseCaseImpl_Factory create(
      a_2<CommunicationPrimerRepository> communicationPrimerRepositoryProvider) {
    return new GetCommunicationPrimerContentUseCaseImpl_Factory(communicationPrimerRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository instance.
   */
  public static GetCommunicationPrimerContentUseCaseImpl newInstance(
      CommunicationPrimerRepository communicationPrimerRepository) {
    return new GetCommunicationPrimerContentUseCaseImpl(communicationPrimerRepository);
  }
}
