/*
 * Builds CD2TrackingParameterFactory instances from a Provider of
 * SimilaritiesTrackingValueFactory, the same dependency type ActionFactory consumes.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateProviderFactory implements Factory<CD2TrackingParameterFactory> {
    private final Provider<SimilaritiesTrackingValueFactory> provider;

    public ViewStateProviderFactory(Provider<SimilaritiesTrackingValueFactory> provider) {
        this.provider = provider;
    }

    public static ViewStateProviderFactory create(Provider<SimilaritiesTrackingValueFactory> provider) {
        return new ViewStateProviderFactory(provider);
    }

    public static CD2TrackingParameterFactory newInstance(SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
        return new CD2TrackingParameterFactory(similaritiesTrackingValueFactory);
    }

    @Override
    public CD2TrackingParameterFactory get() {
        // Each get resolves the provider afresh and constructs a new CD2TrackingParameterFactory
        // around the result; newInstance skips the provider for callers already holding the
        // dependency.
        return newInstance(provider.get());
    }
}
