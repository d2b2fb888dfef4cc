/*
 * Replaces the caller's dialog content with one padded TextView and shows it. The click handler
 * receives that same dialog, so whether it closes is up to the caller.
 */
package onboardingcommunication

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/** Shows the match package hint of the send-message onboarding in the given dialog; tapping it hands the dialog to [onClick]. */
class OnboardingCommunicationSendMessageViewController {
    fun showMatchPackageDialog(context: Context, dialog: Dialog, onClick: (Dialog) -> Unit) {
        val text = TextView(context).apply {
            text = "Send a message with your match package."
            // View.setPadding takes pixels, so this padding does not scale with screen density.
            setPadding(48, 48, 48, 48)
            setOnClickListener { onClick(dialog) }
        }
        dialog.setContentView(text)
        dialog.show()
    }
}
