/*
 * Lets Dagger build RemoveMatchRequestOnMessageSentListener objects from a CoroutineScope provider
 * and a RemoveOrFlagPendingRemoveMatchRequestUseCase provider. get() resolves the scope first,
 * then the use case, and newInstance passes them in that order to the listener constructor,
 * producing a new listener on each call.
 */
package de.bravivan.matchrequest.incoming.domain.listeners;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.usecase.RemoveOrFlagPendingRemoveMatchRequestUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveMatchRequestOnMessageSentListener_Factory implements Factory<RemoveMatchRequestOnMessageSentListener> {
  /**
   * Supplies the scope that the listener receives as its first constructor argument.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the use case that the listener receives second, and the profile-blocked listener
   * factory takes a provider of this same use case type.
   */
  private final Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider;

  public RemoveMatchRequestOnMessageSentListener_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.removeOrFlagPendingRemoveProvider = removeOrFlagPendingRemoveProvider;
  }

  @Override
  public RemoveMatchRequestOnMessageSentListener get() {
    return newInstance(coroutineScopeProvider.get(), removeOrFlagPendingRemoveProvider.get());
  }

  public static RemoveMatchRequestOnMessageSentListener_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider) {
    return new RemoveMatchRequestOnMessageSentListener_Factory(coroutineScopeProvider, removeOrFlagPendingRemoveProvider);
  }

  /**
   * Builds the listener directly when both dependencies already exist, without going through the
   * providers.
   */
  public static RemoveMatchRequestOnMessageSentListener newInstance(CoroutineScope coroutineScope,
      RemoveOrFlagPendingRemoveMatchRequestUseCase removeOrFlagPendingRemoveMatchRequestUseCase) {
    return new RemoveMatchRequestOnMessageSentListener(coroutineScope, removeOrFlagPendingRemoveMatchRequestUseCase);
  }
}
