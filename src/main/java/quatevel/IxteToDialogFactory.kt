/*
 * Declares how the IxteTo dialog is shown for a partner; the profile preview may be null.
 */
package quatevel

import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog that spends a profile unlock on a partner.
 */
interface IxteToDialogFactory {
    fun show(
        displayName: String,
        fragmentManager: FragmentManager,
        partnerChiffre: String,
        pathName: String,
        partnerProfilePreview: String?,
    )
}
