/*
 * Dagger factory for GetContactUseCaseImpl, which depends on a ContactRepository. Building the
 * factory only stores the provider, and get() asks that provider for a repository and passes the
 * result through newInstance.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ContactRepository;

public final class GetContactUseCaseImpl_Factory implements Factory<GetContactUseCaseImpl> {
  private final Provider<ContactRepository> repositoryProvider;

  public GetContactUseCaseImpl_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(
      Provider<ContactRepository> repositoryProvider) {
    return new GetContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetContactUseCaseImpl_Factory create(
      javax.inject.Provider<ContactRepository> repositoryProvider) {
    // Accepts a javax.inject provider and wraps it, so both create overloads yield an equivalent
    // factory.
    return new GetContactUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Because it is static, callers that already hold a repository can build the use case without a
   * factory or a provider.
   */
  public static GetContactUseCaseImpl newInstance(ContactRepository repository) {
    return new GetContactUseCaseImpl(repository);
  }
}
