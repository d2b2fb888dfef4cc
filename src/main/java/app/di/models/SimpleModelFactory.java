/*
 * Dagger factory for DefaultLikeButtonStateFactory that needs no dependencies. One shared factory
 * instance comes from a holder class initialized on the first getInstance() call, and each get()
 * returns a newly constructed DefaultLikeButtonStateFactory.
 */
package app.di.models;

import dagger.internal.Factory;

public final class SimpleModelFactory implements Factory<DefaultLikeButtonStateFactory> {

    private static final class SingletonHolder {
        static final SimpleModelFactory INSTANCE = new SimpleModelFactory();
    }

    public static SimpleModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DefaultLikeButtonStateFactory newInstance() {
        return new DefaultLikeButtonStateFactory();
    }

    @Override
    public final DefaultLikeButtonStateFactory get() {
        return newInstance();
    }
}
