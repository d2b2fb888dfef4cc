/*
 * Supplies LifestyleCategoryTypeToSimilaritySubCategoryMapper to Dagger without any dependencies.
 * create hands out one shared factory held in a nested class, while get and newInstance build a
 * new mapper on every call.
 */
package de.bravivan.dorsano.domain.mapper;

import dagger.internal.Factory;

public final class LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory implements Factory<LifestyleCategoryTypeToSimilaritySubCategoryMapper> {
  @Override
  public LifestyleCategoryTypeToSimilaritySubCategoryMapper get() {
    return newInstance();
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory create() {
    // The same factory object is returned on every call, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper newInstance() {
    return new LifestyleCategoryTypeToSimilaritySubCategoryMapper();
  }

  /**
   * INSTANCE is created the first time create touches this class, which the JVM initializes only
   * once.
   */
  private static final class InstanceHolder {
    private static final LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory();
  }
}
