/*
 * Navigation events from the update dialog; OpenPlayStore is the only one.
 */
package de.bravivan.messenger.appupdate.domain.model

sealed class UpdateDialogNavigationEvent {
    object OpenPlayStore : UpdateDialogNavigationEvent()
}
