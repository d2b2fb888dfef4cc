package de.bravivan.eventengine.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import android.content.res.Resources;

import de.bravivan.eventengine.domain.repository.EventRepository;

import sc.TimeProvider;

/**
 * Builds a fresh EventEngineImpl on every get(); each call pulls the current value from all three
 * providers, so the engine is not cached here.
 */
public final class EventEngineImpl_Factory implements e_2<EventEngineImpl> {
  private final i_2<Resources> resourcesProvider;

  private final i_2<TimeProvider> timeProvider;

  private final i_2<EventRepository> repositoryProvider;

  public EventEngineImpl_Factory(i_2<Resources> resourcesProvider,
      i_2<TimeProvider> timeProvider, i_2<EventRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.timeProvider = timeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventEngineImpl get() {
    // Arguments are read in constructor order: resources, time, repository. Swapping providers of
    // different types would not compile, but order must match newInstance.
    return newInstance(resourcesProvider.get(), timeProvider.get(), repositoryProvider.get());
  }

  public static EventEngineImpl_Factory create(Ny.a_2<Resources> resourcesProvider,
      Ny.a_2<TimeProvider> timeProvider, Ny.a_2<EventRepository> repositoryProvider) {
    // Each Ny.a_2 is wrapped by j_2.a into an i_2 before the factory stores it; the other create
    // overload skips this wrapping.
    return new EventEngineImpl_Factory(j_2.a(resourcesProvider), j_2.a(timeProvider), j_2.a(repositoryProvider));
  }

  /**
   * Direct construction path that bypasses providers, taking ready instances.
   */
  public static EventEngineImpl newInstance(Resources resources, TimeProvider timeProvider,
      EventRepository repository) {
    return new EventEngineImpl(resources, timeProvider, repository);
  }

  public static EventEngineImpl_Factory create(i_2<Resources> resourcesProvider,
      i_2<TimeProvider> timeProvider, i_2<EventRepository> repositoryProvider) {
    return new EventEngineImpl_Factory(resourcesProvider, timeProvider, repositoryProvider);
  }
}
