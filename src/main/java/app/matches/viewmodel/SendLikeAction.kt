/*
 * Sends a like message for one user at a time, guarded by the view model's initialLoadPending
 * flag, and passes the result to the view model's error or success handler.
 */
package app.matches.viewmodel

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.brivetro.list.view.model.LikeRequest

class SendLikeAction(
    private val request: LikeRequest,
    private val viewModel: MatchesListViewModelImpl
) {
    suspend fun invoke() {
        val message = request.like

        // Unterdrücke Mehrfachsendung
        if (!viewModel.initialLoadPending.compareAndSet(false, true)) return

        val deckIndexStr = request.userId
        // The deck is marked as removing before the send, keyed by the user id.
        viewModel.setDeckRemovingState(request.userId, true)

        when (val result = viewModel.sendLikeMessageUseCase.invoke(deckIndexStr, message, request.trackingData)) {
            is SendMessageResult.Error -> viewModel.handleSendMessageErrorAsync(result, deckIndexStr)
            is SendMessageResult.Success -> viewModel.dispatchSendMessageSuccess(result, request)
        }

        // Releases the guard after either result so that the next like can go out.
        viewModel.initialLoadPending.set(false)
    }
}
