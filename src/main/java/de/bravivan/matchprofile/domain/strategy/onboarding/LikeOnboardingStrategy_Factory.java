package de.bravivan.matchprofile.domain.strategy.onboarding;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import app.zenvelin.EventEngine;

/**
 * Builds a LikeOnboardingStrategy from the EventEngine supplied by the provider.
 */
public final class LikeOnboardingStrategy_Factory implements e_2<LikeOnboardingStrategy> {
    private final i_2<EventEngine> eventEngineProvider;

    public LikeOnboardingStrategy_Factory(i_2<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public LikeOnboardingStrategy get() {
        // The provider is read per call, and each call returns a new strategy.
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider with j_2.a so that only i_2 is stored.
     */
    public static LikeOnboardingStrategy_Factory create(Ny.a_2<EventEngine> provider) {
        return new LikeOnboardingStrategy_Factory(j_2.a(provider));
    }

    public static LikeOnboardingStrategy_Factory create(i_2<EventEngine> eventEngineProvider) {
        return new LikeOnboardingStrategy_Factory(eventEngineProvider);
    }

    public static LikeOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new LikeOnboardingStrategy(eventEngine);
    }
}
