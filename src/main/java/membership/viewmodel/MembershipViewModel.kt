/*
 * Defines the contract a membership screen binds to: it observes uiState for rendering, collects
 * navigationEvents for one-off navigation, and reports user actions through onUiEvent.
 */
package membership.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MembershipViewModel : ViewModel() {
    abstract val uiState: StateFlow<MembershipUiState>

    abstract fun onUiEvent(event: MembershipUiEvent)

    abstract val navigationEvents: Flow<MembershipNavigationEvent>
}
