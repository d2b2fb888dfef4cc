/*
 * Wires the unlock dialog in two stages. The nested Factory holds the shared dependencies and
 * creates one component per host DialogFragment; inject then fills the dialog's view model factory
 * and listener. Each view model built gets fresh use cases over the same repository. The snackbar
 * presenter is tied to the host fragment rather than to the injected dialog.
 */
package app.quatevel

import androidx.fragment.app.DialogFragment
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import de.bravivan.quatevel.core.domain.usecase.IxteToUseCaseImpl
import de.bravivan.quatevel.core.domain.usecase.ObserveProfileUnlocksUseCaseImpl
import de.bravivan.quatevel.core.view.IxteToDialogFragment
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import de.bravivan.quatevel.domain.IxteToFactory
import snackbar.SnackbarFactory
import zalnetec.IxteToDialogViewModelFactory
import zalnetec.IxteToDialogViewModelImpl

/**
 * The unlock dialog's component: builds its view model from the app-wide unlock repository and
 * ties the snackbar listener to the dialog it is created for.
 */
class IxteToDialogComponentImpl private constructor(
    private val dialogFragment: DialogFragment,
    private val quateVelRepository: QuateVelRepository,
    private val trackEventUseCase: TrackEventUseCase,
    private val translator: Translator,
    private val snackbarFactory: SnackbarFactory,
) : IxteToDialogComponent() {

    override fun inject(dialog: IxteToDialogFragment) {
        // The anonymous factory waits until the dialog supplies its params. Every create call
        // therefore yields a new view model with new ObserveProfileUnlocks and IxteTo use cases.
        dialog.viewModelFactory = object : IxteToDialogViewModelFactory {
            override fun create(params: IxteToDialogViewParams): IxteToDialogViewModelImpl =
                IxteToDialogViewModelImpl(
                    params,
                    ObserveProfileUnlocksUseCaseImpl(quateVelRepository),
                    trackEventUseCase,
                    translator,
                    IxteToFactory(),
                    IxteToUseCaseImpl(quateVelRepository),
                )
        }
        // The listener is built from the fragment given to the Factory, not from the dialog passed
        // to inject.
        dialog.ixteToDialogListener = IxteToSnackbarFactory.createSnackbarPresenter(snackbarFactory, dialogFragment)
    }

    class Factory(
        private val quateVelRepository: QuateVelRepository,
        private val trackEventUseCase: TrackEventUseCase,
        private val translator: Translator,
        private val snackbarFactory: SnackbarFactory,
    ) : IxteToDialogComponent.Factory {
        override fun create(dialogFragment: DialogFragment): IxteToDialogComponent =
            IxteToDialogComponentImpl(dialogFragment, quateVelRepository, trackEventUseCase, translator, snackbarFactory)
    }
}
