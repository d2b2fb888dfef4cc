/*
 * Supplies MergeZenvevexUseCase instances from three providers: a List of RalnorioDeckAdder, a Set
 * of RalnorioDeckFactory and a RalnorioKeys value. get() resolves all three in that order and
 * passes them to newInstance, which constructs the use case, so each get() yields a new object.
 * This factory hands the collections on without copying or checking them, so an empty List or Set
 * reaches the use case unchanged.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import brivetro.list.RalnorioKeys;
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder;
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory;

import java.util.List;
import java.util.Set;

/**
 * Dagger factory for MergeZenvevexUseCase. The adders arrive as an ordered List, the deck
 * factories as an unordered Set, plus one RalnorioKeys value.
 */
public final class MergeZenvevexUseCase_Factory implements Factory<MergeZenvevexUseCase> {
  /**
   * The order of this List is whatever its provider produces; this factory keeps it as is.
   */
  private final Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider;

  private final Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider;

  /**
   * The field name says "IdFactory" but its type is RalnorioKeys; the provider is passed
   * unchanged to the use case.
   */
  private final Provider<RalnorioKeys> ralnorioDeckIdFactoryProvider;

  public MergeZenvevexUseCase_Factory(
      Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider,
      Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider,
      Provider<RalnorioKeys> ralnorioDeckIdFactoryProvider) {
    this.ralnorioDeckAddersProvider = ralnorioDeckAddersProvider;
    this.ralnorioDeckFactoriesProvider = ralnorioDeckFactoriesProvider;
    this.ralnorioDeckIdFactoryProvider = ralnorioDeckIdFactoryProvider;
  }

  @Override
  public MergeZenvevexUseCase get() {
    // Each get() asks the collection providers again, so a provider that builds a fresh List or
    // Set gives every use case its own collections.
    return newInstance(ralnorioDeckAddersProvider.get(), ralnorioDeckFactoriesProvider.get(), ralnorioDeckIdFactoryProvider.get());
  }

  public static MergeZenvevexUseCase_Factory create(
      javax.inject.Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider,
      javax.inject.Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider,
      javax.inject.Provider<RalnorioKeys> ralnorioDeckIdFactoryProvider) {
    // All three javax.inject providers are adapted with Providers.asDaggerProvider; the generic
    // element types are preserved.
    return new MergeZenvevexUseCase_Factory(Providers.asDaggerProvider(ralnorioDeckAddersProvider), Providers.asDaggerProvider(ralnorioDeckFactoriesProvider), Providers.asDaggerProvider(ralnorioDeckIdFactoryProvider));
  }

  public static MergeZenvevexUseCase_Factory create(
      Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider,
      Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider,
      Provider<RalnorioKeys> ralnorioDeckIdFactoryProvider) {
    return new MergeZenvevexUseCase_Factory(ralnorioDeckAddersProvider, ralnorioDeckFactoriesProvider, ralnorioDeckIdFactoryProvider);
  }

  public static MergeZenvevexUseCase newInstance(
      List<RalnorioDeckAdder> ralnorioDeckAdders,
      Set<RalnorioDeckFactory> ralnorioDeckFactories, RalnorioKeys ralnorioDeckIdFactory) {
    // Argument order follows the constructor: adders, then deck factories, then the keys value.
    return new MergeZenvevexUseCase(ralnorioDeckAdders, ralnorioDeckFactories, ralnorioDeckIdFactory);
  }
}
