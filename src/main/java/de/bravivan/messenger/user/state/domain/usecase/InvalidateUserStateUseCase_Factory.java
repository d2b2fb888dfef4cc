/*
 * Builds InvalidateUserStateUseCase objects around a set of Resettable entries taken from a
 * provider. get() reads the set and passes it to newInstance, the one place that calls the
 * constructor. The two create overloads accept either a javax.inject or a dagger Provider,
 * adapting the former first, so both lead to the same factory.
 */
package de.bravivan.messenger.user.state.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import reset.Resettable;

import java.util.Set;

public final class InvalidateUserStateUseCase_Factory implements Factory<InvalidateUserStateUseCase> {
  private final Provider<Set<Resettable>> userStateResettableSetProvider;

  public InvalidateUserStateUseCase_Factory(Provider<Set<Resettable>> userStateResettableSet) {
    this.userStateResettableSetProvider = userStateResettableSet;
  }

  @Override
  public InvalidateUserStateUseCase get() {
    // The set is read anew on each call, so the provider's scoping decides whether separate use
    // cases share one set.
    return newInstance(userStateResettableSetProvider.get());
  }

  public static InvalidateUserStateUseCase_Factory create(
      javax.inject.Provider<Set<Resettable>> userStateResettableSet) {
    return new InvalidateUserStateUseCase_Factory(Providers.asDaggerProvider(userStateResettableSet));
  }

  public static InvalidateUserStateUseCase newInstance(Set<Resettable> userStateResettableSet) {
    return new InvalidateUserStateUseCase(userStateResettableSet);
  }

  public static InvalidateUserStateUseCase_Factory create(
      Provider<Set<Resettable>> userStateResettableSet) {
    return new InvalidateUserStateUseCase_Factory(userStateResettableSet);
  }
}
