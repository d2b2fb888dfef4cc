/*
 * Dagger factory for PsapOptInHintFactory that needs no dependencies. Class initialization creates
 * the single factory instance on the first getInstance() call, while get() builds a new
 * PsapOptInHintFactory on each call.
 */
package app.di.models;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<PsapOptInHintFactory> {

    private static final class SingletonHolder {
        static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }

    public static EmptyStateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PsapOptInHintFactory newInstance() {
        return new PsapOptInHintFactory();
    }

    @Override
    public final PsapOptInHintFactory get() {
        return newInstance();
    }
}
