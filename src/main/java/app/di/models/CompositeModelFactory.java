/*
 * Dagger factory that builds a MatchProfileElementFactory from two inputs: a
 * MatchingElementMapper, the type ImageModelFactory builds, and a LikeButtonStateFactory. It
 * fetches both from providers on every get().
 */
package app.di.models;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeModelFactory implements Factory<MatchProfileElementFactory> {
    /**
     * Holds the LikeButtonStateFactory source, which is the constructor's second argument.
     */
    private final Provider<LikeButtonStateFactory> activityIdentifierProvider;
    private final Provider<MatchingElementMapper> activityProvider;

    public CompositeModelFactory(Provider<MatchingElementMapper> provider, Provider<LikeButtonStateFactory> provider2) {
        activityProvider = provider;
        activityIdentifierProvider = provider2;
    }

    public static CompositeModelFactory create(Provider<MatchingElementMapper> provider, Provider<LikeButtonStateFactory> provider2) {
        return new CompositeModelFactory(provider, provider2);
    }

    public static MatchProfileElementFactory newInstance(MatchingElementMapper matchingElementMapper, LikeButtonStateFactory likeButtonStateFactory) {
        return new MatchProfileElementFactory(matchingElementMapper, likeButtonStateFactory);
    }

    @Override
    public final MatchProfileElementFactory get() {
        // Passes the mapper first and the like-button factory second, matching newInstance and the
        // constructor.
        return newInstance(activityProvider.get(), activityIdentifierProvider.get());
    }
}
