/*
 * As a fun interface, a handler can be written as a lambda: NotificationHandler { message -> ...
 * }.
 */
package de.bravivan.notification.contract.domain

import de.bravivan.rtm.notifications.domain.model.NotificationMessage

/**
 * Serves the realtime notifications of one type; the dispatcher picks it by the message's type.
 */
fun interface NotificationHandler {
    suspend operator fun invoke(message: NotificationMessage)
}
