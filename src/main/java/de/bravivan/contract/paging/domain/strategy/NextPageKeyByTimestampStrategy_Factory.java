/*
 * Follows the same scheme for NextPageKeyByTimestampStrategy, whose type argument must implement
 * TimestampKeyed; no dependencies are injected.
 */
package de.bravivan.contract.paging.domain.strategy;

import dagger.internal.Factory;

import de.bravivan.contract.paging.domain.model.TimestampKeyed;

public final class NextPageKeyByTimestampStrategy_Factory<T extends TimestampKeyed> implements Factory<NextPageKeyByTimestampStrategy<T>> {
  @Override
  public NextPageKeyByTimestampStrategy<T> get() {
    // Each call returns a new strategy, so only the factory, not the strategy, is shared.
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T extends TimestampKeyed> NextPageKeyByTimestampStrategy_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <T extends TimestampKeyed> NextPageKeyByTimestampStrategy<T> newInstance() {
    return new NextPageKeyByTimestampStrategy<T>();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final NextPageKeyByTimestampStrategy_Factory INSTANCE = new NextPageKeyByTimestampStrategy_Factory<>();
  }
}
