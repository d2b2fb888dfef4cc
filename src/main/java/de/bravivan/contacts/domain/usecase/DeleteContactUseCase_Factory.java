/*
 * Supplies DeleteContactUseCase to Dagger by resolving a ContactsRepository from its provider and
 * handing it to the use case constructor. The static create and newInstance let other wiring code
 * build the factory or the use case directly.
 */
package de.bravivan.contacts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.ContactsRepository;

public final class DeleteContactUseCase_Factory implements Factory<DeleteContactUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public DeleteContactUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Each get builds a new use case; any sharing of the repository comes from how its provider is
    // bound.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static DeleteContactUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new DeleteContactUseCase_Factory(contactsRepositoryProvider);
  }

  public static DeleteContactUseCase newInstance(ContactsRepository contactsRepository) {
    return new DeleteContactUseCase(contactsRepository);
  }
}
