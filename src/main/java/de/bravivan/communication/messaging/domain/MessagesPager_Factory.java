/*
 * Builds MessagesPager objects for dependency injection from a MessagesRepository provider and a
 * StoreJalmeZaUseCase provider. get() resolves both providers, repository first, and passes the
 * results to newInstance, which calls the MessagesPager constructor. create() is a static wrapper
 * that builds a new factory from the given providers.
 */
package de.bravivan.communication.messaging.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;

import repository.MessagesRepository;

public final class MessagesPager_Factory implements Factory<MessagesPager> {
  private final Provider<MessagesRepository> repoProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public MessagesPager_Factory(Provider<MessagesRepository> repoProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public MessagesPager get() {
    // Each call yields a new MessagesPager, even when the providers return shared repository and
    // use-case instances.
    return newInstance(repoProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  public static MessagesPager_Factory create(Provider<MessagesRepository> repoProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new MessagesPager_Factory(repoProvider, storeJalmeZaUseCaseProvider);
  }

  public static MessagesPager newInstance(MessagesRepository repo,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    // Accepts ready dependencies so a pager can be built without going through providers.
    return new MessagesPager(repo, storeJalmeZaUseCase);
  }
}
