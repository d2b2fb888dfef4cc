/*
 * Dispatches each help dialog event to navigation, the browser launcher or dismissal, using the
 * dialog as both context and navigation host.
 */
package verificationhelp

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import browser.WebBrowserLauncher
import deviceverification2.DeviceVerificationHelpDialogDirections
import helpdialog.DeviceVerificationHelpDialogEvent

/**
 * Carries out the help dialog's events: a resend leads to the resend confirmation, the help
 * center opens in the browser, dismiss closes the dialog.
 */
class DeviceVerificationHelpNavigator(private val webBrowserLauncher: WebBrowserLauncher) {

    fun navigate(dialog: DialogFragment, event: DeviceVerificationHelpDialogEvent) {
        // findNavController needs the dialog to sit in a navigation graph; otherwise it throws
        // IllegalStateException.
        when (event) {
            is DeviceVerificationHelpDialogEvent.ResendCode -> dialog.findNavController()
                .navigate(DeviceVerificationHelpDialogDirections.actionToResendCodeConfirmation(event.email))
            is DeviceVerificationHelpDialogEvent.HelpCenter -> webBrowserLauncher.launch(event.url, dialog.requireContext())
            // Dismiss is a singleton, so it is matched by equality rather than by an is check.
            DeviceVerificationHelpDialogEvent.Dismiss -> dialog.dismiss()
        }
    }
}
