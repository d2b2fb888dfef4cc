/*
 * Being sealed lets a when over it cover the toast, consents and default graph cases without an
 * else branch.
 */
package app.syvalio.navigation

import androidx.annotation.StringRes

/**
 * Where the featured-profiles entry screen goes next, or a message it shows.
 */
sealed interface EvreTraEntryNavigationEvent {
    data class ShowToast(@StringRes val messageResId: Int) : EvreTraEntryNavigationEvent
    data object NavigateToConsents : EvreTraEntryNavigationEvent
    data object NavigateToDefaultGraph : EvreTraEntryNavigationEvent
}
