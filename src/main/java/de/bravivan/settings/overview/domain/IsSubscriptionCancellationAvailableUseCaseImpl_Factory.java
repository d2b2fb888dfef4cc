/*
 * Dagger factory for a use case that takes no dependencies, so a single shared factory can serve
 * every request.
 */
package de.bravivan.settings.overview.domain;

import dagger.internal.Factory;

public final class IsSubscriptionCancellationAvailableUseCaseImpl_Factory implements Factory<IsSubscriptionCancellationAvailableUseCaseImpl> {
  @Override
  public IsSubscriptionCancellationAvailableUseCaseImpl get() {
    // Each call builds a fresh use case object; only the factory itself is shared.
    return newInstance();
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create() {
    // The holder class delays creating the single factory until the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl newInstance() {
    return new IsSubscriptionCancellationAvailableUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final IsSubscriptionCancellationAvailableUseCaseImpl_Factory INSTANCE = new IsSubscriptionCancellationAvailableUseCaseImpl_Factory();
  }
}
