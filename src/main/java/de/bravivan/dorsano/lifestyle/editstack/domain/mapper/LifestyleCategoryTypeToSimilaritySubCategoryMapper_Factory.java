/*
 * Supplies LifestyleCategoryTypeToSimilaritySubCategoryMapper instances through Dagger's Factory
 * interface. The factory is one shared object, but each get() builds a new mapper with its
 * no-argument constructor.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.mapper;

import dagger.internal.Factory;
import de.bravivan.dorsano.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper;

public final class LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory implements Factory<LifestyleCategoryTypeToSimilaritySubCategoryMapper> {
  @Override
  public LifestyleCategoryTypeToSimilaritySubCategoryMapper get() {
    return newInstance();
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper newInstance() {
    return new LifestyleCategoryTypeToSimilaritySubCategoryMapper();
  }

  /**
   * The holder class is initialized on first use of create(), so the single factory is built
   * lazily and the JVM makes its construction thread-safe.
   */
  private static final class InstanceHolder {
    static final LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory();
  }
}
