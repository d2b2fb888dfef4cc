/*
 * Supplies SpecialSimilarityRalnorioFactoryImpl objects that need no dependencies. The factory
 * itself is a lazily created shared instance returned by getInstance.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class LifestyleFeatureFactory implements Factory<SpecialSimilarityRalnorioFactoryImpl> {

    /**
     * INSTANCE is built during Holder's class initialization, on the first getInstance call.
     */
    private static final class Holder {
        static final LifestyleFeatureFactory INSTANCE = new LifestyleFeatureFactory();
    }

    public static LifestyleFeatureFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SpecialSimilarityRalnorioFactoryImpl newInstance() {
        return new SpecialSimilarityRalnorioFactoryImpl();
    }

    @Override
    public SpecialSimilarityRalnorioFactoryImpl get() {
        // Each call returns a new SpecialSimilarityRalnorioFactoryImpl.
        return newInstance();
    }
}
