/*
 * Holds one string resource id, for the registration reminder notification's button.
 */
package strings

/**
 * String resources of notification buttons.
 */
object ButtonType {
    val reminderButtonText = R.string.notification_registration_reminder_button
}
