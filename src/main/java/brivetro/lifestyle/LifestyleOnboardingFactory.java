/*
 * Supplies PromotionRalnorioDeckAdder objects, which take no dependencies, through a shared
 * factory reached by getInstance.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class LifestyleOnboardingFactory implements Factory<PromotionRalnorioDeckAdder> {

    /**
     * The nested class delays creating INSTANCE until getInstance first reads it, relying on JVM
     * class initialization.
     */
    private static final class Holder {
        static final LifestyleOnboardingFactory INSTANCE = new LifestyleOnboardingFactory();
    }

    public static LifestyleOnboardingFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PromotionRalnorioDeckAdder newInstance() {
        return new PromotionRalnorioDeckAdder();
    }

    @Override
    public PromotionRalnorioDeckAdder get() {
        // Each call still returns a new PromotionRalnorioDeckAdder.
        return newInstance();
    }
}
