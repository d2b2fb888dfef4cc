/*
 * Holds one provider for each dependency of FavoritesListViewModel and builds a new view model
 * from them on demand. createPresenter resolves all eight providers and passes the results to
 * newInstance, which calls the view model constructor. The class does not implement a Factory
 * interface; FavoritesPresenterProvider calls createPresenter each time a view model is requested.
 */
package favorites.di;

import dagger.internal.Provider;

import matchprofile.mapper.MatchProfileParamsFactory;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.aldarex.favorite.domain.model.Favorite;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

public final class FavoritesPresenterFactory {
    private final Provider<Translator> translator;

    private final Provider<Pager<Favorite>> pager;

    private final Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog;

    /**
     * Supplies the MatchProfileParamsFactory that newInstance receives as
     * matchProfileParamFactory.
     */
    private final Provider<MatchProfileParamsFactory> dataSource;

    /**
     * Supplies the FavoritesListUiStateFactory; DependencyFactory is one provider of that type.
     */
    private final Provider<FavoritesListUiStateFactory> presenterSource;

    private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCase;

    private final Provider<AddFavoriteUseCase> addFavoriteUseCase;

    private final Provider<TrackEventUseCase> trackEventUseCase;

    /**
     * Only stores the providers and resolves none of them, so building this object never triggers
     * creation of any dependency.
     */
    public FavoritesPresenterFactory(Provider<Translator> translator,
            Provider<Pager<Favorite>> pager,
            Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog,
            Provider<MatchProfileParamsFactory> dataSource,
            Provider<FavoritesListUiStateFactory> presenterSource,
            Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
            Provider<AddFavoriteUseCase> addFavoriteUseCase,
            Provider<TrackEventUseCase> trackEventUseCase) {
        this.translator = translator;
        this.pager = pager;
        this.shouldDisplayDordeRiaDialog = shouldDisplayDordeRiaDialog;
        this.dataSource = dataSource;
        this.presenterSource = presenterSource;
        this.removeFavoriteUseCase = removeFavoriteUseCase;
        this.addFavoriteUseCase = addFavoriteUseCase;
        this.trackEventUseCase = trackEventUseCase;
    }

    /**
     * Static entry point that takes the same eight providers in the same order as the constructor.
     */
    public static FavoritesPresenterFactory create(Provider<Translator> translator,
            Provider<Pager<Favorite>> pager,
            Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog,
            Provider<MatchProfileParamsFactory> dataSource,
            Provider<FavoritesListUiStateFactory> presenterSource,
            Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
            Provider<AddFavoriteUseCase> addFavoriteUseCase,
            Provider<TrackEventUseCase> trackEventUseCase) {
        return new FavoritesPresenterFactory(translator, pager, shouldDisplayDordeRiaDialog, dataSource, presenterSource, removeFavoriteUseCase, addFavoriteUseCase, trackEventUseCase);
    }

    /**
     * Argument order matches the FavoritesListViewModel constructor one for one. Adding or
     * reordering a view model dependency means changing this method, the constructor, create and
     * createPresenter together, or values reach the wrong parameter.
     */
    public static FavoritesListViewModel newInstance(Translator translator, Pager<Favorite> pager,
            ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialog,
            MatchProfileParamsFactory matchProfileParamFactory,
            FavoritesListUiStateFactory presenterSource,
            RemoveFavoriteUseCase removeFavoriteUseCase, AddFavoriteUseCase addFavoriteUseCase,
            TrackEventUseCase trackEventUseCase) {
        return new FavoritesListViewModel(translator, pager, shouldDisplayDordeRiaDialog, matchProfileParamFactory, presenterSource, removeFavoriteUseCase, addFavoriteUseCase, trackEventUseCase);
    }

    public FavoritesListViewModel createPresenter() {
        // Every provider is resolved again on each call. Two presenters share a dependency only if
        // its provider returns the same instance, for example a provider built with
        // InstanceFactory.
        return newInstance(translator.get(), pager.get(), shouldDisplayDordeRiaDialog.get(), dataSource.get(), presenterSource.get(), removeFavoriteUseCase.get(), addFavoriteUseCase.get(), trackEventUseCase.get());
    }
}
