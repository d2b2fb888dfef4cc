/*
 * Shows the dialog through the given fragment manager, passing along the chiffre, tracking path
 * and source.
 */
package unlock

import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog telling the member that all unlocks are redeemed.
 */
interface AllUnlocksRedeemedDialogFragmentFactory {
    fun show(supportFragmentManager: FragmentManager, chiffre: String, trackingPath: String, source: String)
}
