/*
 * Two outcomes of a notification permission check, carried by UI events and navigation results.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

enum class NotificationPermissionState {
    REJECTED,
    REQUEST_ALLOWED
}
