/*
 * Shows fixed-text alert dialogs of two kinds: hints with a single OK button, built by hint, and
 * guidance dialogs whose three buttons report to a GuidanceListener, built by guidance. Each
 * public show method only supplies a message to one of these private builders, so its dialog
 * appears at once on the given context and no reference is returned. The welcome dialog is the
 * exception: it is created with the user's first name, or an empty name when that is null, and
 * returned unshown, so the caller has to show it.
 */
package onboarding

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bravivan.contract.user.domain.model.MyUser
import guidance.GuidanceListener
import kotlinx.coroutines.CoroutineScope

/** The onboarding hints: the match-pro paywall's steps, the guidance questions and the settings hints. */
class Onboarding {
    fun showSynchronousMatchProPaywallSecondaryDialog(context: Context) = hint(context, "Match Pro: see who likes you.")

    fun showSynchronousMatchProPaywallTertiaryDialog(context: Context) = hint(context, "Match Pro: write to everyone.")

    fun showSynchronousMatchProPaywallQuaternaryDialog(context: Context) = hint(context, "Match Pro: unlock all photos.")

    fun showIdentifiedDialog(context: Context, listener: GuidanceListener) = guidance(context, "Your profile is verified.", listener)

    fun showOptionsDialog(context: Context, listener: GuidanceListener) = guidance(context, "Choose what you want to be told about.", listener)

    fun showPreviewSettings(context: Context, listener: GuidanceListener) = guidance(context, "See your profile as others see it.", listener)

    fun showSettings(context: Context) = hint(context, "Your settings are in the menu.")

    fun showSettingsPreview(context: Context) = hint(context, "The preview shows your profile as others see it.")

    /** The welcome for [user]; [scope] is the caller's, the dialog is built at once. */
    fun showUserDialog(context: Context, user: MyUser, scope: CoroutineScope): Dialog =
        AlertDialog.Builder(context)
            .setMessage("Welcome, ${user.firstname.orEmpty()}!")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * A null click listener still closes the dialog, because AlertDialog dismisses itself on any
     * button press.
     */
    private fun hint(context: Context, message: String) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Each button closes the dialog and calls its own listener method: OK calls onGuidanceAction,
     * Cancel calls onGuidanceCancelClicked and Never calls onGuidanceNeverClicked. Closing with
     * back or an outside tap calls none of them.
     */
    private fun guidance(context: Context, message: String, listener: GuidanceListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onGuidanceAction() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onGuidanceCancelClicked() }
            .setNeutralButton("Never") { _, _ -> listener.onGuidanceNeverClicked() }
            .show()
    }
}
