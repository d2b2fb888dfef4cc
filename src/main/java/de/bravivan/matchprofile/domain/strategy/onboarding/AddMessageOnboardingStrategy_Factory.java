/*
 * Supplies AddMessageOnboardingStrategy objects, each built around an EventEngine taken from the
 * stored provider at the moment get runs.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

public final class AddMessageOnboardingStrategy_Factory implements Factory<AddMessageOnboardingStrategy> {
    private final Provider<EventEngine> eventEngineProvider;

    public AddMessageOnboardingStrategy_Factory(Provider<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public AddMessageOnboardingStrategy get() {
        // Builds a new strategy on each call, and the engine it receives is whatever the provider
        // returns for that call.
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider into the Provider type the constructor needs, by way of Providers.a.
     */
    public static AddMessageOnboardingStrategy_Factory create(javax.inject.Provider<EventEngine> provider) {
        return new AddMessageOnboardingStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Stores the given provider as is, with no wrapping, unlike the javax.inject overload above.
     */
    public static AddMessageOnboardingStrategy_Factory create(Provider<EventEngine> eventEngineProvider) {
        return new AddMessageOnboardingStrategy_Factory(eventEngineProvider);
    }

    /**
     * Lets a caller that already holds an engine build the strategy without a factory.
     */
    public static AddMessageOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new AddMessageOnboardingStrategy(eventEngine);
    }
}
