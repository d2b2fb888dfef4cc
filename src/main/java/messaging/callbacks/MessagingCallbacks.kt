/*
 * A listener contract for messaging screen events: paywall opening with its origin, sent messages
 * and state changes with a navigation-complete flag.
 */
package messaging.callbacks

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.core.android.model.PaywallOrigin

interface MessagingCallbacks {
    fun onPaywallOpened(paywallOrigin: PaywallOrigin)
    fun onMessageSent(message: Message)
    fun onStateChanged(isScreenNavigationComplete: Boolean, state: String)
}
