/*
 * Supplies ProfileCompletionHintCollectionFactoryImpl objects to Dagger; get obtains a list of
 * ProfileCompletionHintFactory instances from its provider, and newInstance passes that list to
 * the constructor.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class ProfileCompletionHintCollectionFactoryImpl_Factory implements Factory<ProfileCompletionHintCollectionFactoryImpl> {
  /**
   * Provides the whole list in one get call rather than one provider per element.
   */
  private final Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider;

  public ProfileCompletionHintCollectionFactoryImpl_Factory(
      Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider) {
    this.hintFactoriesProvider = hintFactoriesProvider;
  }

  @Override
  public ProfileCompletionHintCollectionFactoryImpl get() {
    // The list is requested anew on each call, so each collection factory receives whatever list
    // the provider returns at that moment, an empty one included.
    return newInstance(hintFactoriesProvider.get());
  }

  public static ProfileCompletionHintCollectionFactoryImpl_Factory create(
      javax.inject.Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider) {
    return new ProfileCompletionHintCollectionFactoryImpl_Factory(Providers.asDaggerProvider(hintFactoriesProvider));
  }

  public static ProfileCompletionHintCollectionFactoryImpl_Factory create(
      Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider) {
    return new ProfileCompletionHintCollectionFactoryImpl_Factory(hintFactoriesProvider);
  }

  public static ProfileCompletionHintCollectionFactoryImpl newInstance(
      List<ProfileCompletionHintFactory> hintFactories) {
    return new ProfileCompletionHintCollectionFactoryImpl(hintFactories);
  }
}
