/*
 * Submit hands the sign-up data entered so far to the host. NavigateBack carries nothing and is a
 * single instance.
 */
package navigation2

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * What a registration step asks its host to do: go on with the data entered so far, or go back.
 */
sealed class NavigationEvent2 {
    data class Submit(val args: SignUpData) : NavigationEvent2()

    data object NavigateBack : NavigationEvent2()
}
