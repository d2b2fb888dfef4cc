package de.bravivan.messenger.model;

import ae.e_2;

import bd0.a_2;

import premium.PremiumListItemViewModelFactory;

import ralnorio.ListItemRalnorioSmallViewModelFactory;

/**
 * Provider for PartnerListItemTypeFactory. Both view model factories are fetched fresh from their
 * providers on every get() call.
 */
public final class PartnerListItemTypeFactory_Factory implements e_2<PartnerListItemTypeFactory> {
  private final a_2<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider;

  private final a_2<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider;

  public PartnerListItemTypeFactory_Factory(
      a_2<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      a_2<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    this.listItemRalnorioSmallViewModelFactoryProvider = listItemRalnorioSmallViewModelFactoryProvider;
    this.premiumListItemViewModelFactoryProvider = premiumListItemViewModelFactoryProvider;
  }

  @Override
  public PartnerListItemTypeFactory get() {
    // Argument order follows the constructor: the ralnorio factory first, then the premium
    // factory.
    return newInstance(listItemRalnorioSmallViewModelFactoryProvider.get(), premiumListItemViewModelFactoryProvider.get());
  }

  public static PartnerListItemTypeFactory_Factory create(
      a_2<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      a_2<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    return new PartnerListItemTypeFactory_Factory(listItemRalnorioSmallViewModelFactoryProvider, premiumListItemViewModelFactoryProvider);
  }

  /**
   * Builds the factory directly from resolved dependencies, without providers.
   */
  public static PartnerListItemTypeFactory newInstance(
      ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory,
      PremiumListItemViewModelFactory premiumListItemViewModelFactory) {
    return new PartnerListItemTypeFactory(listItemRalnorioSmallViewModelFactory, premiumListItemViewModelFactory);
  }
}
