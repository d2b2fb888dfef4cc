/*
 * Reacts to a blocked profile by passing its chiffre to the same remove-or-flag use case that
 * RemoveMatchRequestOnMessageSentListener calls, using the same launch pattern.
 */
package de.bravivan.matchrequest.incoming.domain.listeners

import de.bravivan.matchrequest.incoming.domain.usecase.RemoveOrFlagPendingRemoveMatchRequestUseCase
import de.bravivan.partner.block.domain.OnProfileBlockedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveMatchRequestOnProfileBlockedListener(
    private val coroutineScope: CoroutineScope,
    private val removeOrFlagPendingRemove: RemoveOrFlagPendingRemoveMatchRequestUseCase
) : OnProfileBlockedListener {
    override fun onProfileBlocked(chiffre: String) {
        // Exceptions from the use case are not caught here and go to the scope's own handling.
        coroutineScope.launch {
            removeOrFlagPendingRemove(chiffre)
        }
    }
}
