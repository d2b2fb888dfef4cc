/*
 * A single call shows the onboarding, using the fragment manager it is given.
 */
package onboarding

import androidx.fragment.app.FragmentManager

/**
 * Shows the onboarding of the incoming match requests.
 */
interface MatchRequestOnboardingManager {
    fun show(fragmentManager: FragmentManager)
}
