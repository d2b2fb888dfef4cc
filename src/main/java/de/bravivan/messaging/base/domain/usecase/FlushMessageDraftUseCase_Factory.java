/*
 * Provides FlushMessageDraftUseCase instances, each built around a MessagesRepository from one
 * stored provider. Either create overload yields a factory, and get() passes the resolved
 * repository through newInstance.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class FlushMessageDraftUseCase_Factory implements Factory<FlushMessageDraftUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public FlushMessageDraftUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public FlushMessageDraftUseCase get() {
    // Resolves the repository again and constructs a new use case on each call. Nothing is kept
    // between calls.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static FlushMessageDraftUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    return new FlushMessageDraftUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static FlushMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new FlushMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller has already resolved, without going
   * through the provider.
   */
  public static FlushMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new FlushMessageDraftUseCase(messagesRepository);
  }
}
