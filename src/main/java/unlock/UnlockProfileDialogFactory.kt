/*
 * One method opens the profile-unlock dialog on a given fragment manager; only the last argument
 * may be null.
 */
package unlock

import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog that unlocks a requester's profile.
 */
interface UnlockProfileDialogFactory {
    fun show(
        requesterName: String,
        fragmentManager: FragmentManager,
        chiffre: String,
        trackingPath: String,
        tippAndAdjustTarget: String?,
    )
}
