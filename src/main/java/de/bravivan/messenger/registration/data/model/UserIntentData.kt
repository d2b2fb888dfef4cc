/*
 * Holds the three values a sign-up request's userIntent can take; that field may also be null.
 */
package de.bravivan.messenger.registration.data.model

enum class UserIntentData {
    CASUAL,
    SERIOUS,
    UNSURE,
}
