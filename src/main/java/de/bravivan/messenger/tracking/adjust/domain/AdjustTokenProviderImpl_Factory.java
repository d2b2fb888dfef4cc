/*
 * A Dagger factory for the token provider: each get() resolves the stored Provider and passes the
 * result to newInstance(). Despite its name, configResourcesWrapperProvider supplies a
 * ResourceAccessor, not a ConfigResourcesWrapper.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import draratia.ResourceAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTokenProviderImpl_Factory implements Factory<AdjustTokenProviderImpl> {
  private final Provider<ResourceAccessor> configResourcesWrapperProvider;

  public AdjustTokenProviderImpl_Factory(
      Provider<ResourceAccessor> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  @Override
  public AdjustTokenProviderImpl get() {
    return newInstance(configResourcesWrapperProvider.get());
  }

  /**
   * Each call builds a new factory that wraps the given provider, because this factory carries
   * state and cannot share one instance.
   */
  public static AdjustTokenProviderImpl_Factory create(
      Provider<ResourceAccessor> configResourcesWrapperProvider) {
    return new AdjustTokenProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static AdjustTokenProviderImpl newInstance(
      ResourceAccessor configResourcesWrapper) {
    return new AdjustTokenProviderImpl(configResourcesWrapper);
  }
}
