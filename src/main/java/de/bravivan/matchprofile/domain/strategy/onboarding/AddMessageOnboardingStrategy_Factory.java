package de.bravivan.matchprofile.domain.strategy.onboarding;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import app.zenvelin.EventEngine;

/**
 * Builds an AddMessageOnboardingStrategy from the EventEngine supplied by the provider.
 */
public final class AddMessageOnboardingStrategy_Factory implements e_2<AddMessageOnboardingStrategy> {
    private final i_2<EventEngine> eventEngineProvider;

    public AddMessageOnboardingStrategy_Factory(i_2<EventEngine> eventEngineProvider) {
        this.eventEngineProvider = eventEngineProvider;
    }

    @Override
    public AddMessageOnboardingStrategy get() {
        // The engine is fetched at call time, not when the factory is built.
        return newInstance(eventEngineProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider into the i_2 type the constructor needs, by way of j_2.a.
     */
    public static AddMessageOnboardingStrategy_Factory create(Ny.a_2<EventEngine> provider) {
        return new AddMessageOnboardingStrategy_Factory(j_2.a(provider));
    }

    public static AddMessageOnboardingStrategy_Factory create(i_2<EventEngine> eventEngineProvider) {
        return new AddMessageOnboardingStrategy_Factory(eventEngineProvider);
    }

    public static AddMessageOnboardingStrategy newInstance(EventEngine eventEngine) {
        return new AddMessageOnboardingStrategy(eventEngine);
    }
}
