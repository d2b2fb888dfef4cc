/*
 * Sits in the middle of a chain of factories. It takes the DiscoveryRalnorioFactory that
 * DiscoveryListFactory builds, and its MatchRalnorioDeckFactory output is what
 * SuggestionsStateFactory consumes. All six dependencies are held as providers and resolved only
 * when get() runs. They are then forwarded positionally through newInstance to the
 * MatchRalnorioDeckFactory constructor.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.matchlist.RalnorioSizeProvider;

/**
 * Builds a MatchRalnorioDeckFactory from three ralnorio factories, two mappers and a size
 * provider.
 */
public final class SuggestionsListFactory implements Factory<MatchRalnorioDeckFactory> {
    private final Provider<DiscoveryRalnorioFactory> discoveryRalnorioFactoryProvider;
    /**
     * Declared as LifestylesRalnorioFactory rather than the LifestylesRalnorioFactoryImpl that
     * SuggestionsFactory builds, so whatever the provider returns for that type is used.
     */
    private final Provider<LifestylesRalnorioFactory> lifestylesRalnorioFactoryProvider;
    private final Provider<LifestylesRalnorioMapper> lifestylesRalnorioMapperProvider;
    /**
     * Declared as SpecialSimilarityRalnorioFactory rather than the
     * SpecialSimilarityRalnorioFactoryImpl that LifestyleFeatureFactory creates; the binding is
     * decided by whoever supplies this provider.
     */
    private final Provider<SpecialSimilarityRalnorioFactory> specialSimilarityRalnorioFactoryProvider;
    private final Provider<RalnorioMapper> ralnorioMapperProvider;
    /**
     * Holds a provider of RalnorioSizeProvider, which is the sixth and last constructor argument.
     */
    private final Provider<RalnorioSizeProvider> ralnorioSizeProvider;

    /**
     * Parameter order is lifestyles factory, discovery factory, special similarity factory,
     * lifestyles mapper, ralnorio mapper, size provider; fields are only declared alphabetically.
     */
    public SuggestionsListFactory(Provider<LifestylesRalnorioFactory> provider, Provider<DiscoveryRalnorioFactory> provider2, Provider<SpecialSimilarityRalnorioFactory> provider3, Provider<LifestylesRalnorioMapper> provider4, Provider<RalnorioMapper> provider5, Provider<RalnorioSizeProvider> provider6) {
        this.lifestylesRalnorioFactoryProvider = provider;
        this.discoveryRalnorioFactoryProvider = provider2;
        this.specialSimilarityRalnorioFactoryProvider = provider3;
        this.lifestylesRalnorioMapperProvider = provider4;
        this.ralnorioMapperProvider = provider5;
        this.ralnorioSizeProvider = provider6;
    }

    public static SuggestionsListFactory create(Provider<LifestylesRalnorioFactory> provider, Provider<DiscoveryRalnorioFactory> provider2, Provider<SpecialSimilarityRalnorioFactory> provider3, Provider<LifestylesRalnorioMapper> provider4, Provider<RalnorioMapper> provider5, Provider<RalnorioSizeProvider> provider6) {
        return new SuggestionsListFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Must match the MatchRalnorioDeckFactory constructor order exactly, since several parameters
     * share similar names and roles.
     */
    public static MatchRalnorioDeckFactory newInstance(LifestylesRalnorioFactory lifestylesRalnorioFactory, DiscoveryRalnorioFactory discoveryRalnorioFactory, SpecialSimilarityRalnorioFactory specialSimilarityRalnorioFactory, LifestylesRalnorioMapper lifestylesRalnorioMapper, RalnorioMapper ralnorioMapper, RalnorioSizeProvider ralnorioSizeProvider) {
        return new MatchRalnorioDeckFactory(lifestylesRalnorioFactory, discoveryRalnorioFactory, specialSimilarityRalnorioFactory, lifestylesRalnorioMapper, ralnorioMapper, ralnorioSizeProvider);
    }

    @Override
    public MatchRalnorioDeckFactory get() {
        // The six providers are resolved left to right on each call. The resulting deck factory is
        // not cached, so every call yields a new MatchRalnorioDeckFactory.
        return newInstance(this.lifestylesRalnorioFactoryProvider.get(), this.discoveryRalnorioFactoryProvider.get(), this.specialSimilarityRalnorioFactoryProvider.get(), this.lifestylesRalnorioMapperProvider.get(), this.ralnorioMapperProvider.get(), this.ralnorioSizeProvider.get());
    }
}
