/*
 * Creates dependency-free IsMelvarelPushUseCaseImpl objects through one shared factory.
 */
package de.bravivan.marketingpush.domain.usecase;

import dagger.internal.Factory;

public final class IsMelvarelPushUseCaseImpl_Factory implements Factory<IsMelvarelPushUseCaseImpl> {
  @Override
  public IsMelvarelPushUseCaseImpl get() {
    return newInstance();
  }

  public static IsMelvarelPushUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsMelvarelPushUseCaseImpl newInstance() {
    return new IsMelvarelPushUseCaseImpl();
  }

  /**
   * Initialized lazily and once by the JVM, on the first create() call; get() still builds a new
   * object each call.
   */
  private static final class InstanceHolder {
    static final IsMelvarelPushUseCaseImpl_Factory INSTANCE = new IsMelvarelPushUseCaseImpl_Factory();
  }
}
