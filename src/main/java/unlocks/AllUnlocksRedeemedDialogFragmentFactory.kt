/*
 * Contract for showing the all-unlocks-redeemed dialog on a fragment manager, with partner id and
 * tracking values.
 */
package unlocks

import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog telling the member that all profile unlocks are redeemed.
 */
interface AllUnlocksRedeemedDialogFragmentFactory {
    fun show(fragmentManager: FragmentManager, partnerId: String, trackingPath: String, source: String)
}
