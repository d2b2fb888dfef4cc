/*
 * Supplies CountWordsDiffUseCase objects, which need no dependencies, so one shared factory serves
 * every caller of create.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;

public final class CountWordsDiffUseCase_Factory implements Factory<CountWordsDiffUseCase> {
  @Override
  public CountWordsDiffUseCase get() {
    return newInstance();
  }

  public static CountWordsDiffUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountWordsDiffUseCase newInstance() {
    return new CountWordsDiffUseCase();
  }

  /**
   * This holder class is initialized by the JVM on first access from create, which builds the
   * single factory once under thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final CountWordsDiffUseCase_Factory INSTANCE = new CountWordsDiffUseCase_Factory();
  }
}
