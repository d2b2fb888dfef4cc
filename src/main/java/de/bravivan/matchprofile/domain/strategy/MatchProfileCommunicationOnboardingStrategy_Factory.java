/*
 * Lets Dagger build MatchProfileCommunicationOnboardingStrategy objects. The factory keeps a
 * provider of EventEngine, and each get() pulls an engine from it and hands it to newInstance,
 * which calls the strategy's constructor.
 */
package de.bravivan.matchprofile.domain.strategy;

import dagger.internal.Factory;

import dagger.internal.Provider;

import eventengine.EventEngine;

public final class MatchProfileCommunicationOnboardingStrategy_Factory implements Factory<MatchProfileCommunicationOnboardingStrategy> {
  private final Provider<EventEngine> eventEngineProvider;

  public MatchProfileCommunicationOnboardingStrategy_Factory(
      Provider<EventEngine> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public MatchProfileCommunicationOnboardingStrategy get() {
    // A new strategy is constructed on every call, and no instance is cached here.
    return newInstance(eventEngineProvider.get());
  }

  public static MatchProfileCommunicationOnboardingStrategy_Factory create(
      Provider<EventEngine> eventEngineProvider) {
    return new MatchProfileCommunicationOnboardingStrategy_Factory(eventEngineProvider);
  }

  public static MatchProfileCommunicationOnboardingStrategy newInstance(EventEngine eventEngine) {
    return new MatchProfileCommunicationOnboardingStrategy(eventEngine);
  }
}
