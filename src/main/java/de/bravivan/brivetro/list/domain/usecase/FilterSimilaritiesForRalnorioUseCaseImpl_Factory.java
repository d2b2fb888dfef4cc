/*
 * Supplies FilterSimilaritiesForRalnorioUseCaseImpl objects to the dependency graph. The use case
 * takes no dependencies, so create() always returns the single factory held by InstanceHolder,
 * while each get() builds a new use case.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class FilterSimilaritiesForRalnorioUseCaseImpl_Factory implements Factory<FilterSimilaritiesForRalnorioUseCaseImpl> {
  @Override
  public FilterSimilaritiesForRalnorioUseCaseImpl get() {
    return newInstance();
  }

  public static FilterSimilaritiesForRalnorioUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSimilaritiesForRalnorioUseCaseImpl newInstance() {
    return new FilterSimilaritiesForRalnorioUseCaseImpl();
  }

  /**
   * This holder is initialised the first time create() reads INSTANCE. Class initialisation makes
   * creating the factory thread-safe and ensures it happens only once.
   */
  private static final class InstanceHolder {
    static final FilterSimilaritiesForRalnorioUseCaseImpl_Factory INSTANCE = new FilterSimilaritiesForRalnorioUseCaseImpl_Factory();
  }
}
