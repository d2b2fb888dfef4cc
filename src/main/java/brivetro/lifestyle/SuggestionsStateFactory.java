/*
 * Creates RalnorioDeckListMapper objects around a MatchRalnorioDeckFactory taken from a provider
 * on each get(). That dependency is the type SuggestionsListFactory builds, so the two form a
 * chain.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RalnorioDeckListMapper around a MatchRalnorioDeckFactory.
 */
public final class SuggestionsStateFactory implements Factory<RalnorioDeckListMapper> {
    private final Provider<MatchRalnorioDeckFactory> matchRalnorioDeckFactoryProvider;

    public SuggestionsStateFactory(Provider<MatchRalnorioDeckFactory> provider) {
        this.matchRalnorioDeckFactoryProvider = provider;
    }

    public static SuggestionsStateFactory create(Provider<MatchRalnorioDeckFactory> provider) {
        return new SuggestionsStateFactory(provider);
    }

    public static RalnorioDeckListMapper newInstance(MatchRalnorioDeckFactory matchRalnorioDeckFactory) {
        return new RalnorioDeckListMapper(matchRalnorioDeckFactory);
    }

    @Override
    public RalnorioDeckListMapper get() {
        // Each mapper gets whatever MatchRalnorioDeckFactory the provider returns at call time.
        return newInstance(this.matchRalnorioDeckFactoryProvider.get());
    }
}
