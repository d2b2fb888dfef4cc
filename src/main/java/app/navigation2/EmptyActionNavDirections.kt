/*
 * Returns a fresh argument-free NavDirections whose only content is the action id
 * AuthConstants.FIRST_EMPTY.
 */
package app.navigation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EmptyActionNavDirections {
    companion object {
        fun actionFirstEmpty(): NavDirections = ActionOnlyNavDirections(AuthConstants.FIRST_EMPTY)
    }
}
