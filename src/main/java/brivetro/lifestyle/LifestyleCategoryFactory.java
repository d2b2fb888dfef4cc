/*
 * Supplies RalnorioHighlightState objects, which take no dependencies, through a shared factory
 * reached by getInstance.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class LifestyleCategoryFactory implements Factory<RalnorioHighlightState> {

    /**
     * Holder defers creating INSTANCE until getInstance first touches it.
     */
    private static final class Holder {
        static final LifestyleCategoryFactory INSTANCE = new LifestyleCategoryFactory();
    }

    public static LifestyleCategoryFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RalnorioHighlightState newInstance() {
        return new RalnorioHighlightState();
    }

    @Override
    public RalnorioHighlightState get() {
        // Returns a new RalnorioHighlightState each call.
        return newInstance();
    }
}
