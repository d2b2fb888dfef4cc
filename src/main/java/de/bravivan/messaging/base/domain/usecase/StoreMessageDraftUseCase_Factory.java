/*
 * Creates a new StoreMessageDraftUseCase on each get() from the MessagesRepository its provider
 * returns at that time. The two create overloads differ only in the provider type they accept:
 * javax.inject providers are converted with Providers.asDaggerProvider. newInstance skips
 * providers entirely when the repository is already available.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class StoreMessageDraftUseCase_Factory implements Factory<StoreMessageDraftUseCase> {
  /**
   * Held unresolved so the repository is looked up on each get() rather than once at construction.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public StoreMessageDraftUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static StoreMessageDraftUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    return new StoreMessageDraftUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static StoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new StoreMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  public static StoreMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new StoreMessageDraftUseCase(messagesRepository);
  }

  @Override
  public StoreMessageDraftUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }
}
