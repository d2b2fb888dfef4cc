/*
 * Single factory method that binds a MatchProfileViewModel to the caller's SavedStateHandle.
 */
package matchprofile

import androidx.lifecycle.SavedStateHandle

/**
 * Creates the partner-profile view model over the saved state of the screen that hosts it.
 */
interface MatchProfileViewModelFactory {
    fun create(savedStateHandle: SavedStateHandle): MatchProfileViewModel
}
