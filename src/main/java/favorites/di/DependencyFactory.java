package favorites.di;

import E9.e_2;

public final class DependencyFactory implements e_2<FavoritesListUiStateFactory> {
    public static DependencyFactory create() {
        // Always the same factory, held lazily by the holder class.
        return SingletonHolder.INSTANCE;
    }

    public static FavoritesListUiStateFactory newInstance() {
        return new FavoritesListUiStateFactory();
    }

    @Override
    public FavoritesListUiStateFactory get() {
        // Stateless factory, but still a new ui state factory per call.
        return newInstance();
    }

    private static final class SingletonHolder {
        static final DependencyFactory INSTANCE = new DependencyFactory();
    }
}
