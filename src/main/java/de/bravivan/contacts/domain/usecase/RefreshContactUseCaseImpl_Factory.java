/*
 * Supplies RefreshContactUseCaseImpl to Dagger by resolving a ContactsRepository from its provider
 * and passing it to the implementation constructor. The static create builds the factory around a
 * provider, and newInstance skips the provider entirely.
 */
package de.bravivan.contacts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.ContactsRepository;

public final class RefreshContactUseCaseImpl_Factory implements Factory<RefreshContactUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public RefreshContactUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public RefreshContactUseCaseImpl get() {
    // No caching happens here, so every get returns a new use case instance.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static RefreshContactUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new RefreshContactUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  public static RefreshContactUseCaseImpl newInstance(ContactsRepository contactsRepository) {
    return new RefreshContactUseCaseImpl(contactsRepository);
  }
}
