/*
 * Reacts to a sent message by passing its chiffre to the remove-or-flag use case, launched in the
 * injected scope so onMessageSent returns at once.
 */
package de.bravivan.matchrequest.incoming.domain.listeners

import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.matchrequest.incoming.domain.usecase.RemoveOrFlagPendingRemoveMatchRequestUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveMatchRequestOnMessageSentListener(
    private val coroutineScope: CoroutineScope,
    private val removeOrFlagPendingRemove: RemoveOrFlagPendingRemoveMatchRequestUseCase
) : OnMessageSentListener {
    override fun onMessageSent(chiffre: String) {
        // The job belongs to coroutineScope; if that scope is already cancelled, the removal does
        // not run.
        coroutineScope.launch {
            removeOrFlagPendingRemove(chiffre)
        }
    }
}
