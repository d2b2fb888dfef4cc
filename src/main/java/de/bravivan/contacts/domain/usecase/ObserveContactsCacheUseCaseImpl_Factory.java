/*
 * Supplies ObserveContactsCacheUseCaseImpl to Dagger by resolving a ContactsRepository from its
 * provider and passing it to the implementation constructor. The static create builds the factory
 * from a provider, and newInstance builds the use case from a repository that is already resolved.
 */
package de.bravivan.contacts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.ContactsRepository;

public final class ObserveContactsCacheUseCaseImpl_Factory implements Factory<ObserveContactsCacheUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ObserveContactsCacheUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ObserveContactsCacheUseCaseImpl get() {
    // The provider is read anew on each get, so this factory keeps no instance of its own.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static ObserveContactsCacheUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ObserveContactsCacheUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  public static ObserveContactsCacheUseCaseImpl newInstance(
      ContactsRepository contactsRepository) {
    return new ObserveContactsCacheUseCaseImpl(contactsRepository);
  }
}
