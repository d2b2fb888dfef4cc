/*
 * Both values are resource ids rather than text, so callers resolve them through Resources or a
 * Context.
 */
package notificationstrings

/**
 * String resources of the registration reminder notification channel.
 */
object Dimens {
    val registrationReminderName = R.string.notification_channel_registration_reminder_name
    val registrationReminderDescription = R.string.notification_channel_registration_reminder_description
}
