/*
 * Every case carries no data except Success, which holds the NavDirections to follow; Failure and
 * Unchanged are singletons.
 */
package editprofile.navigation

import androidx.navigation.NavDirections

/**
 * Whether a profile element can be opened for editing, and where its editor is.
 */
sealed interface ProfileElementEditResult {
    data class Success(val directions: NavDirections) : ProfileElementEditResult
    data object Failure : ProfileElementEditResult
    data object Unchanged : ProfileElementEditResult
}
