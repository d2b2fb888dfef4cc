/*
 * Constructs RalnorioTrackingEventFactory with no arguments, either through get or directly
 * through the static newInstance.
 */
package app.di.providers;

import dagger.internal.Factory;

/**
 * Single shared factory; get still returns a new RalnorioTrackingEventFactory each time.
 */
public final class ModelFactory implements Factory<RalnorioTrackingEventFactory> {
    public static ModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RalnorioTrackingEventFactory newInstance() {
        return new RalnorioTrackingEventFactory();
    }

    @Override
    public RalnorioTrackingEventFactory get() {
        return newInstance();
    }

    /**
     * The JVM initializes this nested class on first access from getInstance, so the instance is
     * created once, on first use, with no explicit locking.
     */
    private static final class Holder {
        private static final ModelFactory INSTANCE = new ModelFactory();

        private Holder() {
        }
    }
}
