/*
 * Supplies LikeOnboardingStrategy objects, each built with an EventEngine fetched from the stored
 * provider when get is called.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

public final class LikeOnboardingStrategy_Factory implements Factory<LikeOnboardingStrategy> {
    private final Provider<EventEngine> eventEngineProvider;

    public LikeOnboardingStrategy_Factory(Provider<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public LikeOnboardingStrategy get() {
        // Calling get twice yields two distinct strategies, and they share an engine only if the
        // provider returns the same one.
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider with Providers.a so that only Provider is stored.
     */
    public static LikeOnboardingStrategy_Factory create(javax.inject.Provider<EventEngine> provider) {
        return new LikeOnboardingStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Keeps the given provider directly, so the factory adds no layer between get and that
     * provider.
     */
    public static LikeOnboardingStrategy_Factory create(Provider<EventEngine> eventEngineProvider) {
        return new LikeOnboardingStrategy_Factory(eventEngineProvider);
    }

    public static LikeOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new LikeOnboardingStrategy(eventEngine);
    }
}
