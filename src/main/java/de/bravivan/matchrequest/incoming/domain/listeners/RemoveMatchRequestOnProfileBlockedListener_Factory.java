/*
 * Lets Dagger build RemoveMatchRequestOnProfileBlockedListener objects, wired the same way as the
 * message-sent listener. A CoroutineScope provider and a
 * RemoveOrFlagPendingRemoveMatchRequestUseCase provider are stored, and each get() resolves the
 * scope and then the use case before newInstance calls the listener constructor.
 */
package de.bravivan.matchrequest.incoming.domain.listeners;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.usecase.RemoveOrFlagPendingRemoveMatchRequestUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveMatchRequestOnProfileBlockedListener_Factory implements Factory<RemoveMatchRequestOnProfileBlockedListener> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider;

  public RemoveMatchRequestOnProfileBlockedListener_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.removeOrFlagPendingRemoveProvider = removeOrFlagPendingRemoveProvider;
  }

  @Override
  public RemoveMatchRequestOnProfileBlockedListener get() {
    // Resolution order follows the constructor's parameter order, scope first and use case second,
    // and since no listener is cached every call returns a new one.
    return newInstance(coroutineScopeProvider.get(), removeOrFlagPendingRemoveProvider.get());
  }

  public static RemoveMatchRequestOnProfileBlockedListener_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RemoveOrFlagPendingRemoveMatchRequestUseCase> removeOrFlagPendingRemoveProvider) {
    return new RemoveMatchRequestOnProfileBlockedListener_Factory(coroutineScopeProvider, removeOrFlagPendingRemoveProvider);
  }

  /**
   * Direct entry point for callers that already hold a scope and a use case, and it only forwards
   * them to the constructor.
   */
  public static RemoveMatchRequestOnProfileBlockedListener newInstance(
      CoroutineScope coroutineScope,
      RemoveOrFlagPendingRemoveMatchRequestUseCase removeOrFlagPendingRemoveMatchRequestUseCase) {
    return new RemoveMatchRequestOnProfileBlockedListener(coroutineScope, removeOrFlagPendingRemoveMatchRequestUseCase);
  }
}
