/*
 * Builds SortOptionsViewModelImpl instances from three sort-option use cases, a
 * SortOptionsUiStateFactory and a TrackEventUseCase. The constructor and create() only store the
 * five providers. buildPresenter() resolves them and passes the values to the static
 * createPresenter, which calls the view-model constructor with the arguments in the same order.
 * SortOptionsPresenterFactoryProvider calls buildPresenter() from its create(), so each view model
 * requested through SortOptionsComponent.Factory gets freshly resolved dependencies.
 */
package app.sortingoptions.view;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCase;

public final class SortOptionsPresenterBuilder {
    private final Provider<ObserveSortOptionsUseCase> observeSortOptionsUseCase;
    private final Provider<LoadSortOptionsUseCase> loadSortOptionsUseCase;
    private final Provider<SaveSelectedSortOptionUseCase> saveSelectedSortOptionUseCase;
    /**
     * Yields the SortOptionsUiStateFactory; when this provider is a SortingStateFactory, each
     * get() returns a new one.
     */
    private final Provider<SortOptionsUiStateFactory> sortingState;
    private final Provider<TrackEventUseCase> trackEventUseCase;

    public SortOptionsPresenterBuilder(Provider<ObserveSortOptionsUseCase> observeSortOptionsUseCase, Provider<LoadSortOptionsUseCase> loadSortOptionsUseCase, Provider<SaveSelectedSortOptionUseCase> saveSelectedSortOptionUseCase, Provider<SortOptionsUiStateFactory> sortingState, Provider<TrackEventUseCase> trackEventUseCase) {
        this.observeSortOptionsUseCase = observeSortOptionsUseCase;
        this.loadSortOptionsUseCase = loadSortOptionsUseCase;
        this.saveSelectedSortOptionUseCase = saveSelectedSortOptionUseCase;
        this.sortingState = sortingState;
        this.trackEventUseCase = trackEventUseCase;
    }

    public static SortOptionsPresenterBuilder create(Provider<ObserveSortOptionsUseCase> observeSortOptionsUseCase, Provider<LoadSortOptionsUseCase> loadSortOptionsUseCase, Provider<SaveSelectedSortOptionUseCase> saveSelectedSortOptionUseCase, Provider<SortOptionsUiStateFactory> sortingState, Provider<TrackEventUseCase> trackEventUseCase) {
        return new SortOptionsPresenterBuilder(observeSortOptionsUseCase, loadSortOptionsUseCase, saveSelectedSortOptionUseCase, sortingState, trackEventUseCase);
    }

    public static SortOptionsViewModelImpl createPresenter(ObserveSortOptionsUseCase observeSortOptionsUseCase, LoadSortOptionsUseCase loadSortOptionsUseCase, SaveSelectedSortOptionUseCase saveSelectedSortOptionUseCase, SortOptionsUiStateFactory sortingState, TrackEventUseCase trackEventUseCase) {
        return new SortOptionsViewModelImpl(observeSortOptionsUseCase, loadSortOptionsUseCase, saveSelectedSortOptionUseCase, sortingState, trackEventUseCase);
    }

    public SortOptionsViewModelImpl buildPresenter(){
        // Providers are read left to right in constructor-argument order, and a new
        // SortOptionsViewModelImpl is constructed on every call, so no view model is reused
        // between calls.
        return createPresenter(observeSortOptionsUseCase.get(),loadSortOptionsUseCase.get(),saveSelectedSortOptionUseCase.get(),sortingState.get(),trackEventUseCase.get());
    }
}
