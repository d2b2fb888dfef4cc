/*
 * Builds StoreMemberGetMemberRalnoRioClosedEventUseCase from an EventEngine supplied through a
 * provider. create accepts either kind of provider, and a javax.inject one is adapted with
 * Providers.asDaggerProvider, so the factory stores only the dagger.internal type. get then reads
 * the provider and passes the engine to newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

public final class StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory implements Factory<StoreMemberGetMemberRalnoRioClosedEventUseCase> {
  private final Provider<EventEngine> eventEngineProvider;

  public StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory(
      Provider<EventEngine> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  public static StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory create(
      Provider<EventEngine> eventEngineProvider) {
    return new StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory(eventEngineProvider);
  }

  public static StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider) {
    return new StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory(Providers.asDaggerProvider(eventEngineProvider));
  }

  /**
   * Calls the constructor directly with no provider involved, for callers that already hold an
   * EventEngine.
   */
  public static StoreMemberGetMemberRalnoRioClosedEventUseCase newInstance(EventEngine eventEngine) {
    return new StoreMemberGetMemberRalnoRioClosedEventUseCase(eventEngine);
  }

  @Override
  public StoreMemberGetMemberRalnoRioClosedEventUseCase get() {
    return newInstance(eventEngineProvider.get());
  }
}
