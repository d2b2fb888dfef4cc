package favorites.di;

import E9.i_2;

public final class FavoritesPresenterProvider implements FavoritesListViewModel.Factory {
    private final FavoritesPresenterFactory factory;

    FavoritesPresenterProvider(FavoritesPresenterFactory factory) {
        this.factory = factory;
    }

    public static i_2<FavoritesListViewModel.Factory> provider(FavoritesPresenterFactory factory) {
        // The wrapped factory adapter is created once; each create call still yields a new view
        // model.
        return E9.f_2.a(new FavoritesPresenterProvider(factory));
    }

    @Override
    public FavoritesListViewModel create() {
        return factory.createPresenter();
    }
}
