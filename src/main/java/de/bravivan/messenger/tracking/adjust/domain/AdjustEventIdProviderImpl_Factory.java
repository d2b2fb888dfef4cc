/*
 * A Dagger factory for the event id provider: it stores a Provider of ConfigResourcesWrapper when
 * constructed, and each get() resolves a wrapper and passes it to newInstance(). Every call
 * therefore yields a new provider object, and create() builds a new factory each time, not a
 * shared one.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import config.ConfigResourcesWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustEventIdProviderImpl_Factory implements Factory<AdjustEventIdProviderImpl> {
  private final Provider<ConfigResourcesWrapper> configResourcesWrapperProvider;

  public AdjustEventIdProviderImpl_Factory(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  @Override
  public AdjustEventIdProviderImpl get() {
    // The wrapper is fetched when get() runs, not when the factory is built, so the dependency is
    // resolved only when an instance is requested.
    return newInstance(configResourcesWrapperProvider.get());
  }

  public static AdjustEventIdProviderImpl_Factory create(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    return new AdjustEventIdProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static AdjustEventIdProviderImpl newInstance(
      ConfigResourcesWrapper configResourcesWrapper) {
    return new AdjustEventIdProviderImpl(configResourcesWrapper);
  }
}
