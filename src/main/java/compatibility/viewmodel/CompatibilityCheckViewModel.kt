/*
 * Declares the contract a compatibility-check screen depends on: one state stream for the current
 * screen state, one-shot navigation and accessibility event streams, and a single entry point that
 * receives every user action.
 */
package compatibility.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class CompatibilityCheckViewModel : ViewModel() {
    abstract val uiState: StateFlow<CompatibilityCheckUiState>
    abstract val navigationEvents: Flow<CompatibilityCheckNavigationEvent>
    abstract val accessibilityAnnouncements: Flow<AccessibilityAnnouncement>
    abstract fun onUiEvent(event: CompatibilityCheckUiEvent)
}
