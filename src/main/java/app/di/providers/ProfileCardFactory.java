/*
 * Wraps a Provider of SimilarityTrackingParameterFactory and passes its result into the
 * RalnorioCustomDimensionsProvider constructor.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a new RalnorioCustomDimensionsProvider per get, fed by the wrapped provider.
 */
public final class ProfileCardFactory implements Factory<RalnorioCustomDimensionsProvider> {
    private final Provider<SimilarityTrackingParameterFactory> provider;

    public ProfileCardFactory(Provider<SimilarityTrackingParameterFactory> provider) {
        this.provider = provider;
    }

    /**
     * Static counterpart of the constructor; it stores the provider without calling it.
     */
    public static ProfileCardFactory create(Provider<SimilarityTrackingParameterFactory> provider) {
        return new ProfileCardFactory(provider);
    }

    public static RalnorioCustomDimensionsProvider newInstance(SimilarityTrackingParameterFactory similarityTrackingParameterFactory) {
        return new RalnorioCustomDimensionsProvider(similarityTrackingParameterFactory);
    }

    @Override
    public RalnorioCustomDimensionsProvider get() {
        // The provider is asked only here, once per get, so a failure inside it surfaces at get
        // time rather than at construction.
        return newInstance(provider.get());
    }
}
