/*
 * Sealed, so a when over these events must handle both navigation and opening a link.
 */
package de.bravivan.messenger.downtime.view

import auth.bootstrap.SplashNavigationEvent

/**
 * One-off events the downtime screen hands to its activity.
 */
sealed class DowntimeAlertUiEvent {
    /**
     * The service is back: leave the screen towards the destination the bootstrap chose.
     */
    data class Navigate(val bootstrapEvent: SplashNavigationEvent) : DowntimeAlertUiEvent()

    /**
     * Carries the address as a plain string; nothing here checks its format.
     */
    data class OpenUrl(val url: String) : DowntimeAlertUiEvent()
}
