/*
 * One create call hands back the dialog as a DialogFragment for the caller to show.
 */
package optin

import androidx.fragment.app.DialogFragment

/**
 * Creates the dialog asking to show the first name and an unblurred photo.
 */
interface ShowFirstNameAndUnblurredPhotoOptInDialogFactory {
    fun create(): DialogFragment
}
