/*
 * Names the two states the notification permission flow can hold.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

enum class NotificationPermissionState {
    REJECTED,
    REQUEST_ALLOWED
}
