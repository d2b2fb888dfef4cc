/*
 * Produces LikeTrackingDataFactory objects from a SimilaritiesTrackingValueFactory supplied by an
 * injected Provider.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionFactory implements Factory<LikeTrackingDataFactory> {
    private final Provider<SimilaritiesTrackingValueFactory> provider;

    public ActionFactory(Provider<SimilaritiesTrackingValueFactory> provider) {
        this.provider = provider;
    }

    public static ActionFactory create(Provider<SimilaritiesTrackingValueFactory> provider) {
        return new ActionFactory(provider);
    }

    public static LikeTrackingDataFactory newInstance(SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
        return new LikeTrackingDataFactory(similaritiesTrackingValueFactory);
    }

    @Override
    public LikeTrackingDataFactory get() {
        // The provider is queried on every get, not at construction, and each call returns a new
        // LikeTrackingDataFactory; whether the dependency is shared is up to that provider.
        return newInstance(provider.get());
    }
}
