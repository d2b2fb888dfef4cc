/*
 * Holds the one shared payment navigator so callers build a ProfilePresenter from per-screen
 * values alone, and each create call returns a new presenter.
 */
package de.bravivan.messenger.app.profile

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import de.bravivan.messenger.model.Contact
import payment.PaymentNavigator

class ProfilePresenterFactory(private val paymentNavigator: PaymentNavigator) {
    /**
     * Arguments go to the presenter positionally in its own order, with the navigator last.
     */
    fun create(
        context: Context,
        isConversationOrigin: Boolean,
        contact: Contact,
        isContactScreen: Boolean,
        view: ProfilePresenter.ProfileView,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) = ProfilePresenter(context, isConversationOrigin, contact, isContactScreen, view, activityResultLauncher, paymentNavigator)
}
