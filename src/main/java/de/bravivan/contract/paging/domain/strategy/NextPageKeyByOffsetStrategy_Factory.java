/*
 * Hands out NextPageKeyByOffsetStrategy objects, which need no dependencies, through one shared
 * factory object.
 */
package de.bravivan.contract.paging.domain.strategy;

import dagger.internal.Factory;

public final class NextPageKeyByOffsetStrategy_Factory<T> implements Factory<NextPageKeyByOffsetStrategy<T>> {
  @Override
  public NextPageKeyByOffsetStrategy<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> NextPageKeyByOffsetStrategy_Factory<T> create() {
    // The holder's raw-typed singleton serves every T. The cast is unchecked, but the factory
    // keeps no T-typed state.
    return InstanceHolder.INSTANCE;
  }

  public static <T> NextPageKeyByOffsetStrategy<T> newInstance() {
    return new NextPageKeyByOffsetStrategy<T>();
  }

  private static final class InstanceHolder {
    static final NextPageKeyByOffsetStrategy_Factory INSTANCE = new NextPageKeyByOffsetStrategy_Factory<>();
  }
}
