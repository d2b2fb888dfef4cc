/*
 * Loading carries no data; a Content with a null date still counts as loaded.
 */
package de.bravivan.quatevel.redeemed.view.model

import java.util.Date

/**
 * Content tells when the unlocks are refilled next, if that is known.
 */
sealed interface AllUnlocksRedeemedUiState {
    object Loading : AllUnlocksRedeemedUiState

    data class Content(val refilledAt: Date?) : AllUnlocksRedeemedUiState
}
