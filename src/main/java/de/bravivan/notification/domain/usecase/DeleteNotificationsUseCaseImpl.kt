/*
 * Wraps NotificationManager.cancelAll, which clears this app's notifications of every id and tag
 * at once.
 */
package de.bravivan.notification.domain.usecase

import android.app.NotificationManager

/**
 * Removes every notification the app shows, e.g. when the user logs out.
 */
class DeleteNotificationsUseCaseImpl(
    private val notificationManager: NotificationManager
) {
    operator fun invoke() {
        notificationManager.cancelAll()
    }
}
