/*
 * Results delivered back to this screen; the only case is a permission outcome.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

sealed interface ZentevanNavigationResult {
    data class NotificationPermissionResult(val state: NotificationPermissionState) : ZentevanNavigationResult
}
