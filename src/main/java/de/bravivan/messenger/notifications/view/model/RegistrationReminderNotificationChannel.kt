/*
 * Describes the notification channel for registration reminders, with the fixed id "104", name and
 * description resources, and default importance for its notifications.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.NotificationManager
import de.bravivan.notification.contract.view.model.NotificationChannel
import notificationstrings.Dimens

object RegistrationReminderNotificationChannel : NotificationChannel {
  override val id: String = "104"
  override val nameRes = Dimens.registrationReminderName
  override val descriptionRes = Dimens.registrationReminderDescription
  override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
}
