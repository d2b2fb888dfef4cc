/*
 * Passes match profile actions from posters to observers through one unbounded channel, which
 * observeMatchProfileActions exposes as a flow.
 */
package app.matchprofile2

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.matchprofile.domain.MatchProfileActionsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MatchProfileActionsRepositoryImpl : MatchProfileActionsRepository {

    // Unlimited channel: posted actions are buffered until a collector receives them.
    private val actionsBuffer = Channel<MatchProfileAction>(Channel.UNLIMITED)
    /**
     * receiveAsFlow makes concurrent collectors share the channel, so each action reaches only one
     * of them, not all.
     */
    private val actions = actionsBuffer.receiveAsFlow()

    override fun observeMatchProfileActions(): Flow<MatchProfileAction> = actions

    override fun postMatchProfileAction(action: MatchProfileAction) {
        // trySend does not suspend, so actions can be posted from code outside a coroutine.
        actionsBuffer.trySend(action)
    }
}
