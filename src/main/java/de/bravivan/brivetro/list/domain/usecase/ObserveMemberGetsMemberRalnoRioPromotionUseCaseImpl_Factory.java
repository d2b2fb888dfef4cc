/*
 * Supplies ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl instances from a
 * GetMemberGetsMembersPromotionUseCase provider and an EventEngine provider. get() fetches one
 * value from each, promotion use case first, and passes them to newInstance, which calls the
 * constructor. Each get() therefore returns a new object. Whether the EventEngine is shared
 * depends on how its provider is bound.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import promotion.GetMemberGetsMembersPromotionUseCase;
import app.zenvelin.EventEngine;

/**
 * Dagger factory for ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl. It combines the
 * promotion lookup use case with an EventEngine instance.
 */
public final class ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory implements Factory<ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl> {
  private final Provider<GetMemberGetsMembersPromotionUseCase> getMemberGetsMembersPromotionProvider;

  private final Provider<EventEngine> eventEngineProvider;

  public ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory(
      Provider<GetMemberGetsMembersPromotionUseCase> getMemberGetsMembersPromotionProvider,
      Provider<EventEngine> eventEngineProvider) {
    this.getMemberGetsMembersPromotionProvider = getMemberGetsMembersPromotionProvider;
    // Fields are final and set once, so a factory instance always resolves through the same two
    // providers.
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl get() {
    return newInstance(getMemberGetsMembersPromotionProvider.get(), eventEngineProvider.get());
  }

  public static ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory create(
      javax.inject.Provider<GetMemberGetsMembersPromotionUseCase> getMemberGetsMembersPromotionProvider,
      javax.inject.Provider<EventEngine> eventEngineProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider before storage.
    return new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory(Providers.asDaggerProvider(getMemberGetsMembersPromotionProvider), Providers.asDaggerProvider(eventEngineProvider));
  }

  public static ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory create(
      Provider<GetMemberGetsMembersPromotionUseCase> getMemberGetsMembersPromotionProvider,
      Provider<EventEngine> eventEngineProvider) {
    return new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory(getMemberGetsMembersPromotionProvider, eventEngineProvider);
  }

  public static ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl newInstance(
      GetMemberGetsMembersPromotionUseCase getMemberGetsMembersPromotion,
      EventEngine eventEngine) {
    // Direct construction path for callers that already have both dependencies, with no provider
    // lookup.
    return new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(getMemberGetsMembersPromotion, eventEngine);
  }
}
