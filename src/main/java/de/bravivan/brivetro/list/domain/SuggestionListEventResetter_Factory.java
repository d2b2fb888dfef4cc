package de.bravivan.brivetro.list.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import app.zenvelin.EventEngine;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

/**
 * Builds an event resetter from an event engine and an offer event name factory, both read on each
 * get().
 */
public final class SuggestionListEventResetter_Factory implements e_2<SuggestionListEventResetter> {
  private final i_2<EventEngine> eventEngineProvider;

  private final i_2<OfferEventNameFactory> offerEventNameFactoryProvider;

  public SuggestionListEventResetter_Factory(i_2<EventEngine> eventEngineProvider,
      i_2<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  /**
   * The providers are read in constructor parameter order, and each call yields a new resetter.
   */
  @Override
  public SuggestionListEventResetter get() {
    return newInstance(eventEngineProvider.get(), offerEventNameFactoryProvider.get());
  }

  public static SuggestionListEventResetter_Factory create(i_2<EventEngine> eventEngineProvider,
      i_2<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new SuggestionListEventResetter_Factory(eventEngineProvider, offerEventNameFactoryProvider);
  }

  /**
   * Same as the i_2 overload, but each Ny.a_2 argument goes through j_2.a first.
   */
  public static SuggestionListEventResetter_Factory create(Ny.a_2<EventEngine> eventEngineProvider,
      Ny.a_2<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new SuggestionListEventResetter_Factory(j_2.a(eventEngineProvider), j_2.a(offerEventNameFactoryProvider));
  }

  /**
   * Direct construction that skips the providers, for callers that already hold both dependencies.
   */
  public static SuggestionListEventResetter newInstance(EventEngine eventEngine,
      OfferEventNameFactory offerEventNameFactory) {
    return new SuggestionListEventResetter(eventEngine, offerEventNameFactory);
  }
}
