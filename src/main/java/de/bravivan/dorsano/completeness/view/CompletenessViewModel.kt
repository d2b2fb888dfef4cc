/*
 * Declares the contract of the completeness screen's view model: state comes as a StateFlow,
 * one-off navigation as a separate Flow, and the screen reports actions through onUiEvent. The
 * nested CompletenessCalculator builds such a view model from profile information and the DorsaNo
 * profile.
 */
package de.bravivan.dorsano.completeness.view

import androidx.lifecycle.ViewModel
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiState
import de.bravivan.dorsano.core.domain.model.DorsaNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The completeness screen: score, hints, and the editor a hint opens. */
abstract class CompletenessViewModel : ViewModel() {

    abstract val uiState: StateFlow<CompletenessUiState>

    abstract val navigationEvent: Flow<CompletenessNavigationEvent>

    abstract fun onUiEvent(event: CompletenessUiEvent)

    interface CompletenessCalculator {
        fun calculate(profileInformation: ProfileInformation, dorsaNo: DorsaNo): CompletenessViewModel
    }
}
