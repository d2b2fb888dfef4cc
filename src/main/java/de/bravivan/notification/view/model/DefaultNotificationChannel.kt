/*
 * Supplies one fixed notification channel with id "101" and importance 3.
 */
package de.bravivan.notification.view.model

import resources.ButtonType
import de.bravivan.notification.contract.view.model.NotificationChannel

object DefaultNotificationChannel : NotificationChannel {
    override val id = "101"
    override val nameRes = ButtonType.defaultNotificationChannelName
    /**
     * The description points at the same resource as the channel name.
     */
    override val descriptionRes = ButtonType.defaultNotificationChannelName
    override val importance = 3
}
