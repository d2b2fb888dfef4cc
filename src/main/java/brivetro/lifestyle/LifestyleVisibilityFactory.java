/*
 * Supplies RalnorioIdExtractor objects, which need no dependencies, through a shared factory
 * returned by getInstance.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class LifestyleVisibilityFactory implements Factory<RalnorioIdExtractor> {

    /**
     * Holder's class initialization creates INSTANCE on the first getInstance call.
     */
    private static final class Holder {
        static final LifestyleVisibilityFactory INSTANCE = new LifestyleVisibilityFactory();
    }

    public static LifestyleVisibilityFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RalnorioIdExtractor newInstance() {
        return new RalnorioIdExtractor();
    }

    @Override
    public RalnorioIdExtractor get() {
        // Returns a new RalnorioIdExtractor each call.
        return newInstance();
    }
}
