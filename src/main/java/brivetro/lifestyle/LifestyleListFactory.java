/*
 * Supplies RalnorioViewModule objects, which need no dependencies, through a shared factory that
 * getInstance creates on demand.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class LifestyleListFactory implements Factory<RalnorioViewModule> {

    /**
     * INSTANCE is created when Holder is first initialized, which happens on the first getInstance
     * call.
     */
    private static final class Holder {
        static final LifestyleListFactory INSTANCE = new LifestyleListFactory();
    }

    public static LifestyleListFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RalnorioViewModule newInstance() {
        return new RalnorioViewModule();
    }

    @Override
    public RalnorioViewModule get() {
        // Creates a fresh RalnorioViewModule per call.
        return newInstance();
    }
}
