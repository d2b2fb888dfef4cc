/*
 * Dagger factory that builds a RemoveOutgoingMatchRequestUseCaseImpl from a repository and a
 * coroutine scope. The two providers are stored at construction. Each get() call asks both
 * providers for a value and passes the values to newInstance, so every call yields a new use case
 * object. create and newInstance let callers build the factory or the object without calling the
 * constructor directly.
 */
package de.bravivan.matchrequest.outgoing.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveOutgoingMatchRequestUseCaseImpl_Factory implements Factory<RemoveOutgoingMatchRequestUseCaseImpl> {
  private final Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RemoveOutgoingMatchRequestUseCaseImpl_Factory(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.outgoingMatchRequestRepositoryProvider = outgoingMatchRequestRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RemoveOutgoingMatchRequestUseCaseImpl get() {
    // Providers are read when get() runs, not at construction, so the values are whatever the
    // providers supply at that moment.
    return newInstance(outgoingMatchRequestRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static RemoveOutgoingMatchRequestUseCaseImpl_Factory create(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RemoveOutgoingMatchRequestUseCaseImpl_Factory(outgoingMatchRequestRepositoryProvider, coroutineScopeProvider);
  }

  public static RemoveOutgoingMatchRequestUseCaseImpl newInstance(
      OutgoingMatchRequestRepository outgoingMatchRequestRepository, CoroutineScope coroutineScope) {
    return new RemoveOutgoingMatchRequestUseCaseImpl(outgoingMatchRequestRepository, coroutineScope);
  }
}
