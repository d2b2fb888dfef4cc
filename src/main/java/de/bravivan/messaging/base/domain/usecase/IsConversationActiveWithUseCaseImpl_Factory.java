/*
 * Provides IsConversationActiveWithUseCaseImpl instances to Dagger, each backed by an
 * ActiveConversationStore from one stored provider. create either adapts that provider or accepts
 * it as is. get() resolves it and hands the store to newInstance, which calls the constructor.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import repository.ActiveConversationStore;

public final class IsConversationActiveWithUseCaseImpl_Factory implements Factory<IsConversationActiveWithUseCaseImpl> {
  private final Provider<ActiveConversationStore> activeConversationStoreProvider;

  public IsConversationActiveWithUseCaseImpl_Factory(
      Provider<ActiveConversationStore> activeConversationStoreProvider) {
    this.activeConversationStoreProvider = activeConversationStoreProvider;
  }

  @Override
  public IsConversationActiveWithUseCaseImpl get() {
    // Looks up the store on every call, so this factory adds no sharing of its own. Any sharing of
    // the store comes from how its provider is bound.
    return newInstance(activeConversationStoreProvider.get());
  }

  public static IsConversationActiveWithUseCaseImpl_Factory create(
      javax.inject.Provider<ActiveConversationStore> activeConversationStoreProvider) {
    return new IsConversationActiveWithUseCaseImpl_Factory(Providers.asDaggerProvider(activeConversationStoreProvider));
  }

  public static IsConversationActiveWithUseCaseImpl_Factory create(
      Provider<ActiveConversationStore> activeConversationStoreProvider) {
    return new IsConversationActiveWithUseCaseImpl_Factory(activeConversationStoreProvider);
  }

  public static IsConversationActiveWithUseCaseImpl newInstance(
      ActiveConversationStore activeConversationStore) {
    return new IsConversationActiveWithUseCaseImpl(activeConversationStore);
  }
}
