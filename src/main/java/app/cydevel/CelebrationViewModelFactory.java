/*
 * Creates CydeVelViewModel instances whose CydeVelParams are known only at the call site.
 * createViewModel takes the params from its caller, fetches a TrackEventUseCase and a
 * CydeVelUiStateFactory from the injected providers on each call, and hands all three to the view
 * model constructor. ViewModelFactoryAdapter reaches this class through createViewModel.
 */
package app.cydevel;

import dagger.internal.Provider;

import de.bravivan.contract.cydevel.view.model.CydeVelParams;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Assisted factory: CydeVelParams come from the caller, while the tracking use case and
 * UI state factory are injected.
 */
public final class CelebrationViewModelFactory {
    private final Provider<TrackEventUseCase> trackEventProvider;
    private final Provider<CydeVelUiStateFactory> presenterProvider;

    public CelebrationViewModelFactory(Provider<TrackEventUseCase> trackEventProvider, Provider<CydeVelUiStateFactory> presenterProvider) {
        this.trackEventProvider = trackEventProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CelebrationViewModelFactory create(Provider<TrackEventUseCase> trackEventProvider, Provider<CydeVelUiStateFactory> presenterProvider) {
        return new CelebrationViewModelFactory(trackEventProvider, presenterProvider);
    }

    public static CydeVelViewModel newInstance(CydeVelParams cydeVelParams, TrackEventUseCase trackEventUseCase, CydeVelUiStateFactory cydeVelUiStateFactory) {
        return new CydeVelViewModel(cydeVelParams, trackEventUseCase, cydeVelUiStateFactory);
    }

    public CydeVelViewModel createViewModel(CydeVelParams cydeVelParams) {
        // Params pass through untouched; only the two injected dependencies are resolved here,
        // once per call.
        return newInstance(cydeVelParams, this.trackEventProvider.get(), this.presenterProvider.get());
    }
}
