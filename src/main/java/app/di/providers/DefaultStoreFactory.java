/*
 * Hands out one DefaultStoreFactory through Holder, whose static field is set only when
 * getInstance first touches it; get returns a fresh SimilaritiesTrackingValueFactory on each call.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory<SimilaritiesTrackingValueFactory> {
    public static DefaultStoreFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SimilaritiesTrackingValueFactory newInstance() {
        return new SimilaritiesTrackingValueFactory();
    }

    @Override
    public SimilaritiesTrackingValueFactory get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

        private Holder() {
        }
    }
}
