/*
 * Returns a fresh argument-free NavDirections whose only content is the action id
 * AuthConstants.SECOND_EMPTY.
 */
package app.navigation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EmptyActionNavDirectionsAlt {
    companion object {
        fun actionSecondEmpty(): NavDirections = ActionOnlyNavDirections(AuthConstants.SECOND_EMPTY)
    }
}
