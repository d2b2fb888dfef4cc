package de.bravivan.matchprofile.domain.strategy.onboarding;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import app.zenvelin.EventEngine;

/**
 * Builds a LifestyleLikeOnboardingStrategy from the EventEngine supplied by the provider.
 */
public final class LifestyleLikeOnboardingStrategy_Factory implements e_2<LifestyleLikeOnboardingStrategy> {
    private final i_2<EventEngine> eventEngineProvider;

    public LifestyleLikeOnboardingStrategy_Factory(i_2<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public LifestyleLikeOnboardingStrategy get() {
        // The engine is fetched per call, so a new strategy is made on every get().
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider into an i_2 with j_2.a before storing it.
     */
    public static LifestyleLikeOnboardingStrategy_Factory create(Ny.a_2<EventEngine> provider) {
        return new LifestyleLikeOnboardingStrategy_Factory(j_2.a(provider));
    }

    public static LifestyleLikeOnboardingStrategy_Factory create(i_2<EventEngine> eventEngineProvider) {
        return new LifestyleLikeOnboardingStrategy_Factory(eventEngineProvider);
    }

    public static LifestyleLikeOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new LifestyleLikeOnboardingStrategy(eventEngine);
    }
}
