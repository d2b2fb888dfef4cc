/*
 * Supplies LifestyleCategoryTypeToSimilarityElementKeyMapper objects through a factory with no
 * dependencies. create() hands out one shared factory, while get() still builds a new mapper on
 * every call.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;

public final class LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory implements Factory<LifestyleCategoryTypeToSimilarityElementKeyMapper> {
  @Override
  public LifestyleCategoryTypeToSimilarityElementKeyMapper get() {
    return newInstance();
  }

  public static LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilarityElementKeyMapper newInstance() {
    return new LifestyleCategoryTypeToSimilarityElementKeyMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first reads it, which
   * makes the shared factory lazy without explicit locking.
   */
  private static final class InstanceHolder {
    static final LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory();
  }
}
