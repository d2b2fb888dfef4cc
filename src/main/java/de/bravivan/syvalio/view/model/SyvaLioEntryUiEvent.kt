/*
 * Entry-screen UI events: a resume signal and a received notification, whose message may be null.
 */
package de.bravivan.syvalio.view.model

import de.bravivan.rtm.notifications.domain.model.NotificationMessage

sealed interface SyvaLioEntryUiEvent {
    data object OnResume : SyvaLioEntryUiEvent
    data class OnNotificationReceived(val message: NotificationMessage?) : SyvaLioEntryUiEvent
}
