/*
 * Implements FavoritesListViewModel.Factory by forwarding create to
 * FavoritesPresenterFactory.createPresenter, so each create call yields a new view model built
 * from freshly resolved dependencies.
 */
package favorites.di;

import dagger.internal.Provider;

public final class FavoritesPresenterProvider implements FavoritesListViewModel.Factory {
    private final FavoritesPresenterFactory factory;

    FavoritesPresenterProvider(FavoritesPresenterFactory factory) {
        this.factory = factory;
    }

    /**
     * The InstanceFactory wrapper pins this single adapter; repeated gets return it rather than
     * building new adapters.
     */
    public static Provider<FavoritesListViewModel.Factory> provider(FavoritesPresenterFactory factory) {
        return dagger.internal.InstanceFactory.create(new FavoritesPresenterProvider(factory));
    }

    @Override
    public FavoritesListViewModel create() {
        return factory.createPresenter();
    }
}
