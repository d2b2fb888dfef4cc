/*
 * Declares the state streams and callbacks shared by the partner-profile view models, so one
 * screen can drive any implementation. The two StateFlows carry lasting screen and scroll state,
 * the plain Flows carry navigation and status bar changes, and the methods report user input,
 * lifecycle steps and results from other screens.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the partner-profile screens (match profile, featured profiles) read from and send to their
 * view model.
 */
abstract class MatchProfileViewModelInterface : ViewModel() {
    /**
     * As StateFlows these give a new collector the current value at once and skip values equal to
     * the last one.
     */
    abstract val uiStateFlow: StateFlow<MatchProfileUiState>
    abstract val scrollStateFlow: StateFlow<MatchProfileScrollState>
    /**
     * Plain Flows promise no current value or replay; whether a late collector misses a value
     * depends on the implementation.
     */
    abstract val navigationEvents: Flow<NavigationEvent>

    /** True selects dark status bar icons. */
    abstract val statusBarIconEvents: Flow<Boolean>

    abstract fun onUiEvent(uiEvent: MatchProfileUiEvent)

    /** The partner was removed from the lists: the screen closes. */
    abstract fun onDestroyed()

    /** A result screen asked for a snackbar with this translation key (null: none). */
    abstract fun onSnackbarErrorShown(messageTranslationKey: Int?)

    /** The messaging sheet closed after a conversation with this partner. */
    abstract fun onUserLeftConversation(matchChiffre: String)

    abstract fun openPaywall(target: PaywallProductTarget?, origin: PaywallOrigin)

    /** The screen came back to the front: communication rights are reloaded if they went stale. */
    abstract fun refreshRights()

    abstract fun onClose()

    abstract fun onScreenViewed()
}
