/*
 * Builds CountWordsDiffUseCase objects, which take no dependencies, so one stateless factory
 * instance is shared by every caller of create().
 */
package de.bravivan.communication.messaging.domain.usecase;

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
   * INSTANCE is created when the holder class is first touched, which happens inside create(); JVM
   * class initialization makes this happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CountWordsDiffUseCase_Factory INSTANCE = new CountWordsDiffUseCase_Factory();
  }
}
