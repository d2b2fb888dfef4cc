/*
 * A fixed set of three intent choices, each carrying a string resource id that is resolved to its
 * button label.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

import androidx.annotation.StringRes
import app.R

/**
 * What the user is looking for, as the screen offers it, with the text its button shows.
 */
enum class UserIntentUi(@StringRes val text: Int) {
    CASUAL(R.string.user_intent_casual),
    SERIOUS(R.string.user_intent_serious),
    UNSURE(R.string.user_intent_unsure),
}
