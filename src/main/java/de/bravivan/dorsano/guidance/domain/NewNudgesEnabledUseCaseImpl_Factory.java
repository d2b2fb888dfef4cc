/*
 * Creates NewNudgesEnabledUseCaseImpl objects whose one dependency is an IsFeatureEnabledUseCase:
 * the factory holds a provider for it, and get() fetches a use case from that provider and hands
 * it to newInstance, which calls the constructor.
 */
package de.bravivan.dorsano.guidance.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class NewNudgesEnabledUseCaseImpl_Factory implements Factory<NewNudgesEnabledUseCaseImpl> {
    private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

    public NewNudgesEnabledUseCaseImpl_Factory(Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
        this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    }

    @Override
    public NewNudgesEnabledUseCaseImpl get() {
        // A new NewNudgesEnabledUseCaseImpl is built on every call; only the provider decides
        // whether the feature-check dependency is shared between them.
        return newInstance(isFeatureEnabledUseCaseProvider.get());
    }

    /**
     * Accepts a plain javax.inject provider and converts it with Providers.asDaggerProvider before
     * storing it.
     */
    public static NewNudgesEnabledUseCaseImpl_Factory create(javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
        return new NewNudgesEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureEnabledUseCaseProvider));
    }

    public static NewNudgesEnabledUseCaseImpl_Factory create(Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
        return new NewNudgesEnabledUseCaseImpl_Factory(isFeatureEnabledUseCaseProvider);
    }

    /**
     * Builds an instance directly from a ready IsFeatureEnabledUseCase, skipping any provider.
     */
    public static NewNudgesEnabledUseCaseImpl newInstance(IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
        return new NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCase);
    }
}
