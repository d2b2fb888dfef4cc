/*
 * Supplies a LifestyleChipGroupItemFactory by constructing it around a LifestyleChipsMapper from
 * app.session; get() fetches that mapper and builds a new item factory on every call.
 */
package app.matchprofile.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.session.LifestyleChipsMapper;

public final class LifestyleSourceFactory implements Factory<LifestyleChipGroupItemFactory> {
  /**
   * Its output is the LifestyleChipGroupItemFactory type that LifestyleCategoryFactory takes as
   * its second dependency.
   */
  private final Provider<LifestyleChipsMapper> dependencyProvider;

  public LifestyleSourceFactory(Provider<LifestyleChipsMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LifestyleChipGroupItemFactory get() {
    return newInstance(dependencyProvider.get());
  }

  public static LifestyleSourceFactory create(
      Provider<LifestyleChipsMapper> dependencyProvider) {
    return new LifestyleSourceFactory(dependencyProvider);
  }

  public static LifestyleChipGroupItemFactory newInstance(LifestyleChipsMapper dependency) {
    return new LifestyleChipGroupItemFactory(dependency);
  }
}
