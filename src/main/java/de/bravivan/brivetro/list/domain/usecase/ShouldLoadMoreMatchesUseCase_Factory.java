/*
 * Supplies ShouldLoadMoreMatchesUseCase, which needs no dependencies, so create hands out one
 * shared factory and get builds a new use case on each call.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class ShouldLoadMoreMatchesUseCase_Factory implements Factory<ShouldLoadMoreMatchesUseCase> {
  @Override
  public ShouldLoadMoreMatchesUseCase get() {
    return newInstance();
  }

  public static ShouldLoadMoreMatchesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldLoadMoreMatchesUseCase newInstance() {
    return new ShouldLoadMoreMatchesUseCase();
  }

  /**
   * The holder class is loaded on first use of INSTANCE, so the shared factory is created lazily
   * and JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ShouldLoadMoreMatchesUseCase_Factory INSTANCE = new ShouldLoadMoreMatchesUseCase_Factory();
  }
}
