/*
 * create() always returns the same shared factory, and each get() or newInstance() call builds a
 * new IsConsumerHealthDataAvailableUseCaseImpl with no arguments.
 */
package de.bravivan.legaldocument.domain.usecase;

import dagger.internal.Factory;

public final class IsConsumerHealthDataAvailableUseCaseImpl_Factory implements Factory<IsConsumerHealthDataAvailableUseCaseImpl> {
  @Override
  public IsConsumerHealthDataAvailableUseCaseImpl get() {
    return newInstance();
  }

  public static IsConsumerHealthDataAvailableUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsConsumerHealthDataAvailableUseCaseImpl newInstance() {
    return new IsConsumerHealthDataAvailableUseCaseImpl();
  }

  /**
   * The shared factory instance is made only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final IsConsumerHealthDataAvailableUseCaseImpl_Factory INSTANCE = new IsConsumerHealthDataAvailableUseCaseImpl_Factory();
  }
}
