/*
 * Drives the older profile screen for one contact. Navigation goes out through
 * ProfileView.launchIntent for the icebreaker and conversation screens, through the
 * PaymentNavigator for paywalls, and by finishing the hosting activity. The context must be a
 * FragmentActivity for the paywall paths and an Activity for finishing, because it is cast at
 * those calls. The current JalmeZa rights are kept in a field that the screen replaces through
 * updateRights.
 */
package de.bravivan.messenger.app.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.conversation.view.ConversationActivity
import de.bravivan.messenger.icebreaker.IcebreakerActivity
import de.bravivan.messenger.model.Contact
import payment.PaymentNavigator
import profileevents.ProfileEvent
import requests.ActivityRequest

/**
 * The older partner profile's presenter: opens the conversation, the icebreaker and the paywall for
 * the profile's contact, and shows its dialogs.
 */
class ProfilePresenter(
    private val context: Context,
    private val isConversationOrigin: Boolean,
    private val contact: Contact,
    private val isContactScreen: Boolean,
    private val view: ProfileView,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val paymentNavigator: PaymentNavigator,
) {
    /** The screen the presenter drives. */
    interface ProfileView {
        fun startRequest(requestCode: Int, requestIntent: Intent, listener: ActivityRequest.ResultCallback)
        fun launchIntent(launchIntent: Intent)
        fun showRemoveDialog()
        fun showRejectionDialog()
        fun showPaywall()
    }

    /**
     * Starts as a default JalmeZa and changes only through updateRights.
     */
    var rights = JalmeZa()
        private set

    fun updateRights(rights: JalmeZa) {
        this.rights = rights
    }

    /** The rights that came with the answer are applied by the screen; nothing more is shown. */
    fun onMessageSent(messageType: MessageType) = Unit

    fun onProfileShown() = Unit

    fun onProfileChanged() = Unit

    /**
     * Sending and answering open the same icebreaker intent, which carries only the partner's
     * chiffre.
     */
    fun sendIcebreaker() = view.launchIntent(icebreakerIntent())

    fun answerIcebreaker() = view.launchIntent(icebreakerIntent())

    /**
     * Both dialogs open the same paywall for the given right and origin.
     */
    fun showRightDialog(right: CommunicationRight, fragmentManager: FragmentManager, origin: PaywallOrigin) =
        paymentNavigator.openPaywall(context as FragmentActivity, right, fragmentManager, origin)

    fun showUpgradeDialog(right: CommunicationRight, fragmentManager: FragmentManager, origin: PaywallOrigin) =
        paymentNavigator.openPaywall(context as FragmentActivity, right, fragmentManager, origin)

    /** Coming from the conversation, the profile goes back to it; else the conversation opens. */
    fun showScreen(screen: ProfileEvent.Screen) {
        // For example, with isConversationOrigin true the current activity finishes; with false, a
        // new ConversationActivity starts with the contact as an extra.
        if (isConversationOrigin) {
            (context as Activity).finish()
        } else {
            view.launchIntent(Intent(context, ConversationActivity::class.java).putExtra("CONVERSATION_ACTIVITY_CONTACT", contact))
        }
    }

    fun showHint(fragmentManager: FragmentManager) = Unit

    fun showInfoDialog(fragmentManager: FragmentManager, info: String) {
        // The OK button gets a null listener, so it only dismisses the dialog.
        AlertDialog.Builder(context).setMessage(info).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Closes the screen once the contact has been removed.
     */
    fun onContactRemoved() = (context as Activity).finish()

    fun openInfo() = Unit

    private fun icebreakerIntent() = Intent(context, IcebreakerActivity::class.java).putExtra("EXTRA_PARTNER_CHIFFRE", contact.chiffre)
}
