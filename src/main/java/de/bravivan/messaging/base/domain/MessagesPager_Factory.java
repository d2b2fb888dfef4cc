/*
 * Builds MessagesPager objects for Dagger from two dependency providers: one for the messages
 * repository and one for the StoreJalmeZaUseCase. A caller gets a factory from one of the create
 * overloads. Each get() then resolves both providers and passes the results to newInstance, which
 * calls the constructor.
 */
package de.bravivan.messaging.base.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;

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
    // Each call resolves the repository before the use case and constructs a new pager, so no
    // pager is kept between calls.
    return newInstance(repoProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one to Dagger's own Provider type before
   * storing it.
   */
  public static MessagesPager_Factory create(javax.inject.Provider<MessagesRepository> repoProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new MessagesPager_Factory(Providers.asDaggerProvider(repoProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static MessagesPager_Factory create(Provider<MessagesRepository> repoProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new MessagesPager_Factory(repoProvider, storeJalmeZaUseCaseProvider);
  }

  public static MessagesPager newInstance(MessagesRepository repo,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new MessagesPager(repo, storeJalmeZaUseCase);
  }
}
