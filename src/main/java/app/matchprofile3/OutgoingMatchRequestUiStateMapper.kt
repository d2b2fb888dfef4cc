/*
 * Turns one paging result of outgoing match requests into the screen's UI state. A non-empty page
 * becomes Content, carrying the mapped items, the refresh, loading, top-indicator and end-reached
 * flags, and a user message. An empty page falls back to a state chosen by the result type. Error
 * button texts come from the translator.
 */
package app.matchprofile3

import app.translation.TranslationKeys
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestItem
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage

class OutgoingMatchRequestUiStateMapper(
    private val translator: Translator
) {

    /**
     * Empty fallbacks: Content gives Empty, Refreshing and Loading give Loading, Error gives
     * Error. An Error that still has data therefore shows Content with a message.
     */
    fun map(pagerResult: PagerResult<OutgoingMatchRequest>): OutgoingMatchRequestUiState =
        when (pagerResult) {
            is PagerResult.Content -> buildContentState(pagerResult, OutgoingMatchRequestUiState.Empty)
            is PagerResult.Refreshing -> buildContentState(pagerResult, OutgoingMatchRequestUiState.Loading)
            is PagerResult.Loading -> buildContentState(pagerResult, OutgoingMatchRequestUiState.Loading)
            is PagerResult.Error -> buildContentState(pagerResult, OutgoingMatchRequestUiState.Error)
        }

    private fun buildContentState(
        result: PagerResult<OutgoingMatchRequest>,
        emptyState: OutgoingMatchRequestUiState
    ): OutgoingMatchRequestUiState {
        // Data is checked on every result type, so loading and error results keep already-loaded
        // items on screen.
        return if (result.data.isNotEmpty()) {
            val items = result.data.map { matchRequest ->
                val fallbackGradient = matchRequest.fallbackGradientId ?: 0
                // A null or empty URL counts as no image, which picks the no-image background and
                // passes an empty imageUrl; a missing gradient id above becomes 0.
                val hasImage = matchRequest.previewPictureUrl.isNullOrEmpty().not()
                val drawableBackground = if (hasImage) R.drawable.background_profile else
                    R.drawable.background_profile_no_image
                OutgoingMatchRequestItem(
                    chiffre = matchRequest.chiffre,
                    name = matchRequest.displayName,
                    age = matchRequest.age,
                    imageUrl = matchRequest.previewPictureUrl.orEmpty(),
                    userUnlocked = matchRequest.userUnlockedByMe,
                    fallbackGradientId = fallbackGradient,
                    drawableBackground = drawableBackground
                )
            }

            OutgoingMatchRequestUiState.Content(
                items = items,
                isRefreshing = result is PagerResult.Refreshing,
                isLoading = result is PagerResult.Loading,
                showShowTopLoadingIndicator = result is PagerResult.Content && result.pagerTrigger == PagerTrigger.REFRESH,
                userMessage = buildUserMessage(result),
                endReached = result.endReached
            )
        } else {
            emptyState
        }
    }

    /**
     * Only Error yields a message. Its confirm event retries what failed: Refresh when a refresh
     * triggered the error, otherwise LoadMore.
     */
    private fun buildUserMessage(result: PagerResult<OutgoingMatchRequest>): UserMessage {
        return if (result is PagerResult.Error) {
            UserMessage.Message(
                confirmAction = translator.getTranslation(TranslationKeys.errorConfirmAction),
                dismissAction = translator.getTranslation(TranslationKeys.errorDismissAction),
                confirmEvent = if (result.pagerTrigger == PagerTrigger.REFRESH) {
                    OutgoingMatchRequestUiEvent.Refresh
                } else {
                    OutgoingMatchRequestUiEvent.LoadMore
                }
            )
        } else {
            UserMessage.None
        }
    }

}
