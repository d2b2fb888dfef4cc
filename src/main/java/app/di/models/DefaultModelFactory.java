package app.di.models;

import dagger.internal.Factory;

/**
 * Dependency-free factory for CysaLioParamsFactory, shared via a lazily initialized holder.
 */
public final class DefaultModelFactory implements Factory<CysaLioParamsFactory> {
    private static final class SingletonHolder {
        static final DefaultModelFactory INSTANCE = new DefaultModelFactory();
    }

    public static DefaultModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CysaLioParamsFactory newInstance() {
        return new CysaLioParamsFactory();
    }

    @Override
    public final CysaLioParamsFactory get() {
        // Returns a new CysaLioParamsFactory on every call; only the factory is shared.
        return newInstance();
    }
}
