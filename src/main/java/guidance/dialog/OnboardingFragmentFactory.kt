/*
 * Each call creates a new ValleZoOnboardingDialogFragment.
 */
package guidance.dialog

import androidx.fragment.app.Fragment
import brivetro.onboarding.ValleZoOnboardingDialogFragment

class OnboardingFragmentFactory {
    fun createFragment(): Fragment = ValleZoOnboardingDialogFragment()
}
