/*
 * Supplies LifestyleLikeOnboardingStrategy objects, each given one EventEngine from the stored
 * provider when get is called.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

public final class LifestyleLikeOnboardingStrategy_Factory implements Factory<LifestyleLikeOnboardingStrategy> {
    /**
     * Final and assigned once in the constructor; get reads it on every call.
     */
    private final Provider<EventEngine> eventEngineProvider;

    public LifestyleLikeOnboardingStrategy_Factory(Provider<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public LifestyleLikeOnboardingStrategy get() {
        // Builds through newInstance, so get and direct callers reach the constructor the same
        // way.
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider into an Provider with Providers.a before storing it.
     */
    public static LifestyleLikeOnboardingStrategy_Factory create(javax.inject.Provider<EventEngine> provider) {
        return new LifestyleLikeOnboardingStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static LifestyleLikeOnboardingStrategy_Factory create(Provider<EventEngine> eventEngineProvider) {
        return new LifestyleLikeOnboardingStrategy_Factory(eventEngineProvider);
    }

    /**
     * Takes the engine directly, and this method itself performs no null check on it.
     */
    public static LifestyleLikeOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new LifestyleLikeOnboardingStrategy(eventEngine);
    }
}
