/*
 * Creates SuggestionListEventResetter objects for dependency injection from two providers: one
 * supplies the EventEngine and the other the OfferEventNameFactory. Both create overloads store
 * the providers in the same order. Each get() pulls one value from each provider and builds a new
 * resetter, so the factory itself keeps no resetter between calls.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

public final class SuggestionListEventResetter_Factory implements Factory<SuggestionListEventResetter> {
  /**
   * Read once on every get(). Sharing of the engine across resetters is decided by this provider's
   * scope.
   */
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<OfferEventNameFactory> offerEventNameFactoryProvider;

  public SuggestionListEventResetter_Factory(Provider<EventEngine> eventEngineProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  @Override
  public SuggestionListEventResetter get() {
    // Java evaluates arguments left to right, so the engine is obtained before the name factory.
    // If the engine provider throws, the name factory provider is never called.
    return newInstance(eventEngineProvider.get(), offerEventNameFactoryProvider.get());
  }

  public static SuggestionListEventResetter_Factory create(Provider<EventEngine> eventEngineProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new SuggestionListEventResetter_Factory(eventEngineProvider, offerEventNameFactoryProvider);
  }

  /**
   * Same as the Provider overload, but each javax.inject.Provider argument goes through Providers.a first.
   */
  public static SuggestionListEventResetter_Factory create(javax.inject.Provider<EventEngine> eventEngineProvider,
      javax.inject.Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    // asDaggerProvider adapts each javax.inject.Provider to Dagger's internal Provider type. The
    // adapted arguments keep the same positions as the constructor parameters.
    return new SuggestionListEventResetter_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(offerEventNameFactoryProvider));
  }

  public static SuggestionListEventResetter newInstance(EventEngine eventEngine,
      OfferEventNameFactory offerEventNameFactory) {
    // Lets code that already holds both dependencies build a resetter without going through any
    // provider.
    return new SuggestionListEventResetter(eventEngine, offerEventNameFactory);
  }
}
