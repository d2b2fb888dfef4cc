/*
 * Supplies tracking event factory instances for Dagger: it keeps one provider of the event id
 * provider and, on each get(), takes a value from it and hands it to the factory's constructor
 * through newInstance.
 */
package de.bravivan.tracking.adjust.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackingEventFactory_Factory implements Factory<AdjustTrackingEventFactory> {
  private final Provider<AdjustEventIdProvider> adjustEventIdProvider;

  public AdjustTrackingEventFactory_Factory(
      Provider<AdjustEventIdProvider> adjustEventIdProvider) {
    this.adjustEventIdProvider = adjustEventIdProvider;
  }

  @Override
  public AdjustTrackingEventFactory get() {
    // Nothing is cached here; every call builds a new factory object.
    return newInstance(adjustEventIdProvider.get());
  }

  public static AdjustTrackingEventFactory_Factory create(
      Provider<AdjustEventIdProvider> adjustEventIdProvider) {
    return new AdjustTrackingEventFactory_Factory(adjustEventIdProvider);
  }

  public static AdjustTrackingEventFactory newInstance(AdjustEventIdProvider adjustEventIdProvider)
      {
    return new AdjustTrackingEventFactory(adjustEventIdProvider);
  }
}
