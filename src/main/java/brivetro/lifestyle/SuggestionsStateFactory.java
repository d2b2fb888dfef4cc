package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RalnorioDeckCreator around a MatchRalnorioDeckFactory.
 */
public final class SuggestionsStateFactory implements Factory<RalnorioDeckCreator> {
    private final Provider<MatchRalnorioDeckFactory> matchRalnorioDeckFactoryProvider;

    public SuggestionsStateFactory(Provider<MatchRalnorioDeckFactory> provider) {
        this.matchRalnorioDeckFactoryProvider = provider;
    }

    public static SuggestionsStateFactory create(Provider<MatchRalnorioDeckFactory> provider) {
        return new SuggestionsStateFactory(provider);
    }

    public static RalnorioDeckCreator newInstance(MatchRalnorioDeckFactory matchRalnorioDeckFactory) {
        return new RalnorioDeckCreator(matchRalnorioDeckFactory);
    }

    @Override
    public RalnorioDeckCreator get() {
        // Resolves the deck factory provider each time, which may construct its whole dependency
        // chain.
        return newInstance(this.matchRalnorioDeckFactoryProvider.get());
    }
}
