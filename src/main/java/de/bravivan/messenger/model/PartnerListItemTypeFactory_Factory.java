/*
 * Dagger factory for PartnerListItemTypeFactory that holds providers for the ralnorio small view
 * model factory and the premium list item view model factory. get() resolves both and hands them
 * to newInstance, which runs the constructor. create builds the factory from two providers, and
 * newInstance can also be called directly with ready dependencies.
 */
package de.bravivan.messenger.model;

import dagger.internal.Factory;

import dagger.internal.Provider;

import premium.PremiumListItemViewModelFactory;

import ralnorio.ListItemRalnorioSmallViewModelFactory;

public final class PartnerListItemTypeFactory_Factory implements Factory<PartnerListItemTypeFactory> {
  /**
   * Kept as a provider, so the value is fetched on each get() call and not at construction.
   */
  private final Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider;

  private final Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider;

  public PartnerListItemTypeFactory_Factory(
      Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    this.listItemRalnorioSmallViewModelFactoryProvider = listItemRalnorioSmallViewModelFactoryProvider;
    this.premiumListItemViewModelFactoryProvider = premiumListItemViewModelFactoryProvider;
  }

  @Override
  public PartnerListItemTypeFactory get() {
    // Argument order follows the constructor: the ralnorio factory first, then the premium
    // factory.
    return newInstance(listItemRalnorioSmallViewModelFactoryProvider.get(), premiumListItemViewModelFactoryProvider.get());
  }

  /**
   * Static entry point; the providers are stored without being queried, so neither is resolved
   * until get().
   */
  public static PartnerListItemTypeFactory_Factory create(
      Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    return new PartnerListItemTypeFactory_Factory(listItemRalnorioSmallViewModelFactoryProvider, premiumListItemViewModelFactoryProvider);
  }

  public static PartnerListItemTypeFactory newInstance(
      ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory,
      PremiumListItemViewModelFactory premiumListItemViewModelFactory) {
    // Each call builds a new PartnerListItemTypeFactory; nothing here caches instances.
    return new PartnerListItemTypeFactory(listItemRalnorioSmallViewModelFactory, premiumListItemViewModelFactory);
  }
}
