/*
 * Supplies SetContactsNeedUpdateUseCaseImpl to Dagger by resolving a ContactsRepository from its
 * provider and handing it to the implementation constructor. The static create wraps a provider in
 * a factory, while newInstance builds the use case directly from a given repository.
 */
package de.bravivan.contacts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.ContactsRepository;

public final class SetContactsNeedUpdateUseCaseImpl_Factory implements Factory<SetContactsNeedUpdateUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public SetContactsNeedUpdateUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public SetContactsNeedUpdateUseCaseImpl get() {
    // A new use case is built on each get; any single shared instance depends on the binding's
    // scope.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static SetContactsNeedUpdateUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new SetContactsNeedUpdateUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  public static SetContactsNeedUpdateUseCaseImpl newInstance(
      ContactsRepository contactsRepository) {
    return new SetContactsNeedUpdateUseCaseImpl(contactsRepository);
  }
}
