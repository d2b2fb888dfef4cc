/*
 * Holds the two use cases and, for a given origin, builds a ViewModelProvider.Factory that creates
 * DordeRiaLayerViewModel.
 */
package ucratinglayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase

class DordeRiaLayerViewModelFactory(
    private val sendDordeRiaAnswerUseCase: SendDordeRiaAnswerUseCase,
    private val cancelDordeRiaUseCase: CancelDordeRiaUseCase,
) {
    /**
     * The requested class is ignored and the result is cast unchecked, so this factory must be
     * used only for DordeRiaLayerViewModel.
     */
    fun create(origin: DordeRiaLayerOrigin): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DordeRiaLayerViewModel(origin, sendDordeRiaAnswerUseCase, cancelDordeRiaUseCase) as T
    }
}
