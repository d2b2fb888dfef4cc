/*
 * Supplies BrandCodeProviderImpl instances to Dagger. get() fetches a ResourceAccessor from the
 * stored provider and passes it to newInstance, which calls the BrandCodeProviderImpl constructor.
 */
package de.bravivan.messenger.tracking.dwh.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import draratia.ResourceAccessor;

public final class BrandCodeProviderImpl_Factory implements Factory<BrandCodeProviderImpl> {
  private final Provider<ResourceAccessor> configResourcesWrapperProvider;

  public BrandCodeProviderImpl_Factory(Provider<ResourceAccessor> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  @Override
  public BrandCodeProviderImpl get() {
    // Each call makes a new BrandCodeProviderImpl, and the ResourceAccessor it receives is
    // whatever the provider returns at that moment.
    return newInstance(configResourcesWrapperProvider.get());
  }

  public static BrandCodeProviderImpl_Factory create(
      Provider<ResourceAccessor> configResourcesWrapperProvider) {
    return new BrandCodeProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static BrandCodeProviderImpl_Factory create(
      javax.inject.Provider<ResourceAccessor> configResourcesWrapperProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new BrandCodeProviderImpl_Factory(Providers.asDaggerProvider(configResourcesWrapperProvider));
  }

  public static BrandCodeProviderImpl newInstance(ResourceAccessor configResourcesWrapper) {
    return new BrandCodeProviderImpl(configResourcesWrapper);
  }
}
