package app.guidance.factory

import androidx.fragment.app.Fragment
import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialog
import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialogFactory

/**
 * Its create() always returns a new opt-in dialog instance, never a shared one.
 */
class IncompleteProfileLayerFragmentFactory : ShowFirstNameAndUnblurredPhotoOptInDialogFactory {
    override fun create(): Fragment {
        return ShowFirstNameAndUnblurredPhotoOptInDialog()
    }
}
