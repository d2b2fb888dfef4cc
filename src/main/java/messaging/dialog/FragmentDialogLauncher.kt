/*
 * Implements the onboarding manager by creating a new ActionSource on each call and showing it
 * under the given tag in the supplied FragmentManager.
 */
package messaging.dialog

import androidx.fragment.app.FragmentManager
import matchrequest.MatchRequestOnboardingManager
import onboarding.ActionSource

class FragmentDialogLauncher: MatchRequestOnboardingManager {
    override fun showDialog(fragmentManager: FragmentManager, tag: String) {
        ActionSource().show(fragmentManager, tag)
    }
}
