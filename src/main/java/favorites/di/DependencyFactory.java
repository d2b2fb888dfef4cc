/*
 * Provides FavoritesListUiStateFactory objects that need no dependencies. create always hands out
 * one shared factory instance, while get and newInstance build a new FavoritesListUiStateFactory
 * on every call.
 */
package favorites.di;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<FavoritesListUiStateFactory> {
    public static DependencyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FavoritesListUiStateFactory newInstance() {
        return new FavoritesListUiStateFactory();
    }

    @Override
    public FavoritesListUiStateFactory get() {
        return newInstance();
    }

    /**
     * The nested holder class defers creating the shared instance until create is first called,
     * relying on class initialisation to build it once.
     */
    private static final class SingletonHolder {
        static final DependencyFactory INSTANCE = new DependencyFactory();
    }
}
