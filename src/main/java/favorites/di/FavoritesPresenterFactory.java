package favorites.di;

import E9.i_2;

import matchprofile.MatchProfileParamsFactory;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.aldarex.favorite.domain.model.Favorite;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

/**
 * Holds one provider per view model dependency and resolves them all only when a presenter is
 * built. Constructor and newInstance take the same eight dependencies in the same order;
 * reordering one list without the other swaps same-typed arguments silently only where types
 * match, otherwise it fails to compile.
 */
public final class FavoritesPresenterFactory {
    private final i_2<Translator> translator;

    private final i_2<Pager<Favorite>> pager;

    private final i_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog;

    private final i_2<MatchProfileParamsFactory> dataSource;

    private final i_2<FavoritesListUiStateFactory> presenterSource;

    private final i_2<RemoveFavoriteUseCase> removeFavoriteUseCase;

    private final i_2<AddFavoriteUseCase> addFavoriteUseCase;

    private final i_2<TrackEventUseCase> trackEventUseCase;

    public FavoritesPresenterFactory(i_2<Translator> translator,
            i_2<Pager<Favorite>> pager,
            i_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog,
            i_2<MatchProfileParamsFactory> dataSource,
            i_2<FavoritesListUiStateFactory> presenterSource,
            i_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
            i_2<AddFavoriteUseCase> addFavoriteUseCase,
            i_2<TrackEventUseCase> trackEventUseCase) {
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
     * Static counterpart of the constructor; argument order must match the fields.
     */
    public static FavoritesPresenterFactory create(i_2<Translator> translator,
            i_2<Pager<Favorite>> pager,
            i_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialog,
            i_2<MatchProfileParamsFactory> dataSource,
            i_2<FavoritesListUiStateFactory> presenterSource,
            i_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
            i_2<AddFavoriteUseCase> addFavoriteUseCase,
            i_2<TrackEventUseCase> trackEventUseCase) {
        return new FavoritesPresenterFactory(translator, pager, shouldDisplayDordeRiaDialog, dataSource, presenterSource, removeFavoriteUseCase, addFavoriteUseCase, trackEventUseCase);
    }

    /**
     * Builds the view model from already resolved values, so it can be used without providers.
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
        // Every provider is resolved again on each call, so each presenter gets whatever instance
        // its provider hands out at that moment.
        return newInstance(translator.get(), pager.get(), shouldDisplayDordeRiaDialog.get(), dataSource.get(), presenterSource.get(), removeFavoriteUseCase.get(), addFavoriteUseCase.get(), trackEventUseCase.get());
    }
}
