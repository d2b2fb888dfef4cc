package de.bravivan.messenger.app.login.registration.userintent.view.model

/**
 * What the user is looking for, as the screen offers it.
 */
enum class UserIntentUi {
    CASUAL,
    SERIOUS,
    UNSURE,
}
