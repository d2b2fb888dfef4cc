/*
 * Does no work when created: create and the constructor only store the providers. Each get asks
 * every provider for a value and hands the results to newInstance, which passes them unchanged and
 * in the same order to the ValleZoViewModelImpl constructor. Every get therefore builds a distinct
 * view model, while whether its dependencies are shared is up to each provider.
 */
package app.vallezo.di;

import javax.inject.Provider;

import mapper.Mapper;

import app.zenvelin.EventEngine;

import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.vallezo.domain.model.ValleZoState;
import de.bravivan.vallezo.domain.usecase.GetNewAllaToProfileUseCase;
import de.bravivan.vallezo.domain.usecase.GetAllaToProfileUseCase;
import de.bravivan.vallezo.view.ValleZoViewModelImpl;

import obnerel.ObneRelParamsFactory;

/**
 * Assembles ValleZoViewModelImpl from twelve providers, resolved only when get is
 * called.
 */
public final class ValleZoViewModelFactory {
    /**
     * Supplies the first constructor argument; this field and those below are read only in get.
     */
    private final Provider<GetAllaToProfileUseCase> getAllaToProfileUseCase;
    private final Provider<GetNewAllaToProfileUseCase> getNewAllaToProfileUseCase;
    private final Provider<ObserveTimerActionUseCase> observeTimerActionUseCase;
    /**
     * Supplies the EventEngine, the fourth argument of newInstance.
     */
    private final Provider<EventEngine> briveTroProvider;
    private final Provider<RefreshBriveTroUseCase> refreshBriveTroUseCase;
    private final Provider<TrackEventUseCase> trackEventUseCase;
    /**
     * Supplies the Mapper from ValleZoState to String, the seventh argument.
     */
    private final Provider<Mapper<ValleZoState, String>> stateProvider;
    /**
     * Supplies the ObneRelParamsFactory, the eighth argument.
     */
    private final Provider<ObneRelParamsFactory> matchProfileProvider;
    private final Provider<PostMatchProfileActionUseCase> postMatchProfileActionUseCase;
    private final Provider<ObserveMatchProfileEventsUseCase> observeMatchProfileEventsUseCase;
    private final Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCase;
    private final Provider<GetMyUserUseCase> getMyUserUseCase;

    /**
     * Assigns by position: provider4 feeds briveTroProvider, provider7 stateProvider and provider8
     * matchProfileProvider, so the parameter order must stay aligned with create and newInstance.
     * No provider is checked for null; a null one throws NullPointerException only when get
     * dereferences it.
     */
    public ValleZoViewModelFactory(Provider<GetAllaToProfileUseCase> provider, Provider<GetNewAllaToProfileUseCase> provider2, Provider<ObserveTimerActionUseCase> provider3, Provider<EventEngine> provider4, Provider<RefreshBriveTroUseCase> provider5, Provider<TrackEventUseCase> provider6, Provider<Mapper<ValleZoState, String>> provider7, Provider<ObneRelParamsFactory> provider8, Provider<PostMatchProfileActionUseCase> provider9, Provider<ObserveMatchProfileEventsUseCase> provider10, Provider<ShouldShowCysaLioActiveLayerUseCase> provider11, Provider<GetMyUserUseCase> provider12) {
        this.getAllaToProfileUseCase = provider;
        this.getNewAllaToProfileUseCase = provider2;
        this.observeTimerActionUseCase = provider3;
        this.briveTroProvider = provider4;
        this.refreshBriveTroUseCase = provider5;
        this.trackEventUseCase = provider6;
        this.stateProvider = provider7;
        this.matchProfileProvider = provider8;
        this.postMatchProfileActionUseCase = provider9;
        this.observeMatchProfileEventsUseCase = provider10;
        this.shouldShowCysaLioUseCase = provider11;
        this.getMyUserUseCase = provider12;
    }

    /**
     * Static factory that forwards its providers, in the same order, to the constructor without
     * calling any of them.
     */
    public static ValleZoViewModelFactory create(Provider<GetAllaToProfileUseCase> provider, Provider<GetNewAllaToProfileUseCase> provider2, Provider<ObserveTimerActionUseCase> provider3, Provider<EventEngine> provider4, Provider<RefreshBriveTroUseCase> provider5, Provider<TrackEventUseCase> provider6, Provider<Mapper<ValleZoState, String>> provider7, Provider<ObneRelParamsFactory> provider8, Provider<PostMatchProfileActionUseCase> provider9, Provider<ObserveMatchProfileEventsUseCase> provider10, Provider<ShouldShowCysaLioActiveLayerUseCase> provider11, Provider<GetMyUserUseCase> provider12) {
        return new ValleZoViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Used by get, but callable directly with dependencies already in hand, which bypasses the
     * providers entirely; it adds nothing beyond calling the ValleZoViewModelImpl constructor.
     */
    public static ValleZoViewModelImpl newInstance(GetAllaToProfileUseCase getAllaToProfileUseCase, GetNewAllaToProfileUseCase getNewAllaToProfileUseCase, ObserveTimerActionUseCase observeTimerActionUseCase, EventEngine eventEngine, RefreshBriveTroUseCase refreshBriveTroUseCase, TrackEventUseCase trackEventUseCase, Mapper<ValleZoState, String> mapper, ObneRelParamsFactory obneRelParamsFactory, PostMatchProfileActionUseCase postMatchProfileActionUseCase, ObserveMatchProfileEventsUseCase observeMatchProfileEventsUseCase, ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioActiveLayerUseCase, GetMyUserUseCase getMyUserUseCase) {
        return new ValleZoViewModelImpl(getAllaToProfileUseCase, getNewAllaToProfileUseCase, observeTimerActionUseCase, eventEngine, refreshBriveTroUseCase, trackEventUseCase, mapper, obneRelParamsFactory, postMatchProfileActionUseCase, observeMatchProfileEventsUseCase, shouldShowCysaLioActiveLayerUseCase, getMyUserUseCase);
    }

    public ValleZoViewModelImpl get() {
        // Java evaluates these arguments left to right, so providers are queried in field order;
        // if one throws, the later providers are never called and no view model is created.
        // Nothing is cached between calls, so two get calls yield two different
        // ValleZoViewModelImpl objects.
        return newInstance(this.getAllaToProfileUseCase.get(), this.getNewAllaToProfileUseCase.get(), this.observeTimerActionUseCase.get(), this.briveTroProvider.get(), this.refreshBriveTroUseCase.get(), this.trackEventUseCase.get(), this.stateProvider.get(), this.matchProfileProvider.get(), this.postMatchProfileActionUseCase.get(), this.observeMatchProfileEventsUseCase.get(), this.shouldShowCysaLioUseCase.get(), this.getMyUserUseCase.get());
    }
}
