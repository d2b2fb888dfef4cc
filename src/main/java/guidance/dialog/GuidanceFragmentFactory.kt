/*
 * Each call creates a new WelcomeBottomSheetFragment with no arguments set.
 */
package guidance.dialog

import androidx.fragment.app.Fragment
import brivetro.onboarding.WelcomeBottomSheetFragment

class GuidanceFragmentFactory {
    fun createFragment(): Fragment {
        return WelcomeBottomSheetFragment()
    }
}
