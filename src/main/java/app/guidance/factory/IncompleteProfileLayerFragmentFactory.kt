/*
 * Supplies a new opt-in dialog for showing first name and unblurred photo on each create call.
 */
package app.guidance.factory

import androidx.fragment.app.DialogFragment
import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialog
import optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory

class IncompleteProfileLayerFragmentFactory : ShowFirstNameAndUnblurredPhotoOptInDialogFactory {
    override fun create(): DialogFragment {
        return ShowFirstNameAndUnblurredPhotoOptInDialog()
    }
}
