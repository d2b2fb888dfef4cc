/*
 * Builds EventEngineImpl objects on demand from three providers: Android Resources, a TimeProvider
 * and an EventRepository. Either create overload builds the factory. Each get() call then asks
 * every stored provider for a value and hands the three values to newInstance, which is where the
 * constructor is invoked. No instance is cached here, so two get() calls yield two separate
 * engines.
 */
package de.bravivan.eventengine.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import de.bravivan.eventengine.domain.repository.EventRepository;

import time.TimeProvider;

public final class EventEngineImpl_Factory implements Factory<EventEngineImpl> {
  /**
   * Each provider field is final and set once in the constructor; whether a provider returns the
   * same object on each call depends on the provider passed in.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventRepository> repositoryProvider;

  public EventEngineImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<TimeProvider> timeProvider, Provider<EventRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.timeProvider = timeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventEngineImpl get() {
    // Providers are queried in constructor-argument order: resources, then time, then repository.
    // A provider that throws stops the later ones from being asked.
    return newInstance(resourcesProvider.get(), timeProvider.get(), repositoryProvider.get());
  }

  public static EventEngineImpl_Factory create(javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<TimeProvider> timeProvider, javax.inject.Provider<EventRepository> repositoryProvider) {
    // Each javax.inject.Provider is wrapped by Providers.a into an Provider before the factory stores it; the other create
    // overload skips this wrapping.
    return new EventEngineImpl_Factory(Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Lets code that already holds the three dependencies build an engine without any providers.
   */
  public static EventEngineImpl newInstance(Resources resources, TimeProvider timeProvider,
      EventRepository repository) {
    return new EventEngineImpl(resources, timeProvider, repository);
  }

  public static EventEngineImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<TimeProvider> timeProvider, Provider<EventRepository> repositoryProvider) {
    return new EventEngineImpl_Factory(resourcesProvider, timeProvider, repositoryProvider);
  }
}
