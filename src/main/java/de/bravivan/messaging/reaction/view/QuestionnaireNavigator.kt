/*
 * Holds the reaction dialog's state as a StateFlow and sends one-off navigation events through a
 * buffered channel. On creation it reads the paste toggle and refreshes the partner's rights for
 * the chiffre. After that it keeps the blocker and the teaser in step with every rights update. UI
 * events edit the comment or send it; for a blocked input, they pick a navigation event from the
 * free-text strategy. Sending is refused while the input is blocked, while a send is running, or
 * when the comment is blank.
 */
package de.bravivan.messaging.reaction.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.communication.messaging.domain.model.PasteForbiddenToggle
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.reaction.view.model.ReactionContent
import de.bravivan.reaction.view.model.ReactionUiEvent
import de.bravivan.reaction.view.model.ReactionUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.quality.error.MessageErrorMapper
import messaging.view.FreetextBlockerConfigFactory
import translations.TranslationKeys

/**
 * The reaction dialog's view model (the name the view model factory gives it): the liked element of
 * [ReactionDialogParams] ("params" in the dialog's arguments) and a comment to the partner, which goes
 * out as a text message. Writing follows the partner's free-text right (a blocked input answers by the
 * free-text strategy); paste follows the paste toggle.
 */
class QuestionnaireNavigator(
    handle: SavedStateHandle,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val jalmeZaRepository: JalmeZaRepository,
    private val freetextBlockerConfigFactory: FreetextBlockerConfigFactory,
    private val getFreetextNotAllowedStrategyUseCase: GetFreetextNotAllowedStrategyUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val messageErrorMapper: MessageErrorMapper,
    private val translator: Translator,
) : ViewModel() {

    /**
     * The params entry is required, and a missing entry throws through !!. It fixes both the
     * partner's chiffre and the content shown.
     */
    private val params: ReactionDialogParams = handle.get<ReactionDialogParams>("params")!!
    /**
     * BUFFERED lets events be sent while no one collects, for example while the dialog is stopped.
     * receiveAsFlow delivers each event to one collector only.
     */
    private val navigationChannel = Channel<ReactionNavigationEvent>(Channel.BUFFERED)
    /**
     * showFreeTextBlocker starts true, so no comment can be sent until a rights update clears it.
     */
    private val mutableUiState = MutableStateFlow(
        ReactionUiState(
            reactionContent = params.toContent(),
            comment = "",
            teaserType = MonetizationTeaserType.NO_TEASER,
            showFreeTextBlocker = true,
            isSending = false,
            pasteForbidden = false,
        )
    )

    val uiState: StateFlow<ReactionUiState> = mutableUiState.asStateFlow()
    val navigationEvents: Flow<ReactionNavigationEvent> = navigationChannel.receiveAsFlow()

    init {
        // The steps run in order in one coroutine. The paste flag is set first, and the rights
        // fetch finishes before observation starts. collect suspends for as long as the rights
        // flow emits, until that flow ends or viewModelScope is cancelled.
        viewModelScope.launch {
            val pasteForbidden = isFeatureEnabledUseCase(PasteForbiddenToggle)
            mutableUiState.update { it.copy(pasteForbidden = pasteForbidden) }
            jalmeZaRepository.fetchAndStoreRights(params.chiffre)
            jalmeZaRepository.observeJalmeZa(params.chiffre).collect { rights ->
                val config = freetextBlockerConfigFactory.createConfig(rights.freetextRight)
                // Each rights update rewrites only the teaser and the blocker flag, leaving the
                // comment and the sending flag untouched.
                mutableUiState.update {
                    it.copy(teaserType = config.monetizationTeaserType, showFreeTextBlocker = config.showBlocker)
                }
            }
        }
    }

    fun onUiEvent(event: ReactionUiEvent) {
        when (event) {
            is ReactionUiEvent.CommentChanged -> mutableUiState.update { it.copy(comment = event.comment) }
            ReactionUiEvent.SendComment -> sendComment()
            // The rights read and the strategy lookup suspend, so they run in viewModelScope.
            ReactionUiEvent.OnTextBlockedClicked -> viewModelScope.launch { onTextBlocked() }
            // These two events change nothing here.
            ReactionUiEvent.OnPasteForbidden, ReactionUiEvent.TextAreaClicked -> Unit
        }
    }

    /** The blocked input answers as the free-text strategy says: an unlock dialog, the primer, or the rights gate. */
    private suspend fun onTextBlocked() {
        // The stored rights are read when the click happens, not taken from the last state
        // collected in init.
        val right = jalmeZaRepository.getJalmeZa(params.chiffre).freetextRight
        navigationChannel.send(
            when (getFreetextNotAllowedStrategyUseCase(right, true)) {
                FreetextNotAllowedStrategy.ShowAllUnlocksRedeemed -> ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog(params.chiffre)
                FreetextNotAllowedStrategy.ShowUnlock -> ReactionNavigationEvent.ShowIxteToDialog(params.displayName, params.chiffre)
                FreetextNotAllowedStrategy.ShowCommunicationPrimer -> ReactionNavigationEvent.ShowCommunicationPrimer(params.chiffre)
                FreetextNotAllowedStrategy.Other -> ReactionNavigationEvent.HandleNotAllowedReason(right, PaywallOrigin.ReactionWithComment)
            }
        )
    }

    private fun sendComment() {
        val state = mutableUiState.value
        // Guard: a comment of "  " is blank and returns at once. A second SendComment while
        // isSending is true is ignored, so one attempt sends once.
        if (state.comment.isBlank() || state.isSending || state.showFreeTextBlocker) return
        // isSending is set before the launch, so a repeated SendComment arriving before the
        // coroutine runs already hits the guard.
        mutableUiState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            // The comment captured in state is sent; text typed after the tap is not.
            val result = sendTextMessageUseCase.sendTextMessage(params.chiffre, state.comment)
            // isSending is cleared on both outcomes before the event goes out, so a failed send
            // can be retried.
            mutableUiState.update { it.copy(isSending = false) }
            // Success closes the sheet with the partner's chiffre and name. An error that maps to
            // a QualityError opens the quality dialog; a null error, or any other mapped error,
            // shows the translated generic message.
            navigationChannel.send(
                when (result) {
                    is SendMessageResult.Success -> ReactionNavigationEvent.Dismiss(params.chiffre, params.displayName)
                    is SendMessageResult.Error -> when (val error = result.error?.let(messageErrorMapper::map)) {
                        is MessageError.QualityError -> ReactionNavigationEvent.ShowBelteRiaError(error)
                        else -> ReactionNavigationEvent.ShowGenericDialog(translator.getTranslation(TranslationKeys.errorMessage))
                    }
                }
            )
        }
    }

    /** The text and picture elements show their content; the other liked elements show none. */
    private fun ReactionDialogParams.toContent(): ReactionContent = when (this) {
        is ReactionDialogParams.TextReaction -> ReactionContent.Text(topicId, answer)
        is ReactionDialogParams.SingleQuestionReaction -> ReactionContent.Text(topicWording, answer)
        is ReactionDialogParams.AboutMeReaction -> ReactionContent.Text("", answer)
        is ReactionDialogParams.PictureReaction -> ReactionContent.Picture(pictureUrl)
        else -> ReactionContent.Hidden
    }
}
