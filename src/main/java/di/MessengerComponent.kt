/*
 * Three accessors only; the implementer decides whether each call returns a shared or a new
 * instance.
 */
package di

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import i60.ChatDependencies
import tracking.Tracker

/**
 * What the older profile screen's graph (DaggerProfileComponent) takes from the application graph:
 * the chat graph's dependencies, the chat list's message-sent listener and a tracker.
 */
interface MessengerComponent {
    fun chatDependencies(): ChatDependencies
    fun messageSentListener(): OnMessageSentListener
    fun tracker(): Tracker
}
