/*
 * Builds StoreMemberGetMemberShareEventUseCaseImpl, the concrete class, around an EventEngine.
 * Construction is deferred: the factory keeps only the provider, and each get call asks it for an
 * engine and builds a new use case through newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

public final class StoreMemberGetMemberShareEventUseCaseImpl_Factory implements Factory<StoreMemberGetMemberShareEventUseCaseImpl> {
  private final Provider<EventEngine> eventEngineProvider;

  public StoreMemberGetMemberShareEventUseCaseImpl_Factory(
      Provider<EventEngine> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  public static StoreMemberGetMemberShareEventUseCaseImpl_Factory create(
      Provider<EventEngine> eventEngineProvider) {
    return new StoreMemberGetMemberShareEventUseCaseImpl_Factory(eventEngineProvider);
  }

  public static StoreMemberGetMemberShareEventUseCaseImpl_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider) {
    // Wrapping the argument keeps a single internal field type, whichever kind of provider the
    // caller passes.
    return new StoreMemberGetMemberShareEventUseCaseImpl_Factory(Providers.asDaggerProvider(eventEngineProvider));
  }

  public static StoreMemberGetMemberShareEventUseCaseImpl newInstance(EventEngine eventEngine) {
    return new StoreMemberGetMemberShareEventUseCaseImpl(eventEngine);
  }

  @Override
  public StoreMemberGetMemberShareEventUseCaseImpl get() {
    return newInstance(eventEngineProvider.get());
  }
}
