/*
 * Two stateless singletons that handlers tell apart by identity or type.
 */
package de.bravivan.messenger.downtime.view

/**
 * What the user does on the downtime screen.
 */
sealed class DowntimeAlertEvent {
    object Close : DowntimeAlertEvent()

    object Retry : DowntimeAlertEvent()
}
