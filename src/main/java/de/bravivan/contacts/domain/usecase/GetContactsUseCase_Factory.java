/*
 * Supplies GetContactsUseCase to Dagger, which needs two collaborators: a ContactListRepository
 * and an UpdateFavoritesStateCacheUseCase from the favorites contract package. Both are resolved
 * from their providers on every get and passed to the constructor in a fixed order. The static
 * create wraps the providers, while newInstance builds the use case from resolved objects.
 */
package de.bravivan.contacts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.ContactListRepository;
import de.bravivan.contract.favorites.domain.UpdateFavoritesStateCacheUseCase;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<ContactListRepository> contactListRepositoryProvider;

  private final Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider;

  public GetContactsUseCase_Factory(Provider<ContactListRepository> contactListRepositoryProvider,
      Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider) {
    this.contactListRepositoryProvider = contactListRepositoryProvider;
    this.updateFavoritesStateCacheUseCaseProvider = updateFavoritesStateCacheUseCaseProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // Both providers are resolved here, repository first, so a failure in either stops the use
    // case from being built.
    return newInstance(contactListRepositoryProvider.get(), updateFavoritesStateCacheUseCaseProvider.get());
  }

  public static GetContactsUseCase_Factory create(
      Provider<ContactListRepository> contactListRepositoryProvider,
      Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider) {
    return new GetContactsUseCase_Factory(contactListRepositoryProvider,
        updateFavoritesStateCacheUseCaseProvider);
  }

  /**
   * The argument order must match the GetContactsUseCase constructor: repository first, then the
   * favorites cache updater.
   */
  public static GetContactsUseCase newInstance(ContactListRepository contactListRepository,
      UpdateFavoritesStateCacheUseCase updateFavoritesStateCacheUseCase) {
    return new GetContactsUseCase(contactListRepository, updateFavoritesStateCacheUseCase);
  }
}
