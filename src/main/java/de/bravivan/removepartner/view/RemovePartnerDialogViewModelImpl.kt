/*
 * Backs the dialog that confirms removing a partner. It reads the dialog parameters from the saved
 * state and builds the initial UI state from them. UI events are turned into tracking calls, a
 * removal request and one-shot navigation events, which pass through a buffered channel. On
 * confirm, the click is tracked and `isRemoving` is set before the removal runs; the flag is
 * cleared again once the success or error event has been queued.
 */
package de.bravivan.removepartner.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.removepartner.domain.RemovePartnerUseCase
import de.bravivan.removepartner.view.RemovePartnerNavigator.NavigationEvent as NavigationEvent2
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState
import de.bravivan.removepartner.view.model.tracking.RemovePartnerSuccessEvent
import de.bravivan.removepartner.view.model.tracking.RemovePartnerTrackingPath
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import extensions.getOrThrow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tracking2.TrackingService
import translation.TranslationKeys

class RemovePartnerDialogViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val translator: Translator,
    private val trackingService: TrackingService,
    private val removePartner: RemovePartnerUseCase,
    private val trackEvent: TrackEventUseCase,
) : RemovePartnerDialogViewModel() {

    companion object {
        /**
         * Key under which the dialog parameters have to be in the SavedStateHandle before
         * construction, because `dialogParams` is read in a property initializer.
         */
        private const val KEY_REMOVE_PARTNER_DIALOG_PARAMS = "key_remove_partner_dialog_params"
    }

    /**
     * Declared before `uiState` on purpose: Kotlin runs property initializers in order, and
     * `createInitialState` reads this field.
     */
    private val dialogParams: RemovePartnerDialogParams =
        savedStateHandle.getOrThrow(KEY_REMOVE_PARTNER_DIALOG_PARAMS)
    override val uiState: MutableStateFlow<RemovePartnerDialogUiState> = MutableStateFlow(
        createInitialState(),
    )

    /**
     * Buffered: an event sent while no collector is subscribed is kept until a collector
     * receives it, and each event is delivered once.
     */
    private val effectChannel = Channel<NavigationEvent2>(Channel.BUFFERED)

    /**
     * `receiveAsFlow` hands each event to one collector only, so two collectors would split the
     * events between them.
     */
    override val events: Flow<NavigationEvent2> = effectChannel.receiveAsFlow()

    override fun onEvent(uiEvent: RemovePartnerDialogUiEvent) {
        when (uiEvent) {
            RemovePartnerDialogUiEvent.Cancel -> {
                handleCancel()
            }

            is RemovePartnerDialogUiEvent.ConfirmRemove -> {
                handleConfirmRemove()
            }

            is RemovePartnerDialogUiEvent.Report -> {
                emitReportEffect()
            }
        }
    }

    /**
     * Back press only tracks the cancel click and sends no DismissDialog event, unlike Cancel.
     */
    override fun onBackPressed() {
        trackCancelClick()
    }

    /**
     * Tracked on every resume, so returning to the screen counts as another view.
     */
    override fun onScreenResumed() {
        trackingService.track(
            event = TrackingEvent.REMOVE_PROFILE_LAYER_VIEW,
            additionalParameters = buildTrackingParameters(),
        )
    }

    private fun createInitialState() = RemovePartnerDialogUiState(
        chiffre = dialogParams.chiffre,
        displayName = resolveDisplayName(dialogParams),
        unlockedByMe = dialogParams.unlockedByMe,
        pictureId = dialogParams.pictureUrl,
        showAvatarImage = !dialogParams.pictureUrl.isNullOrEmpty(),
        isRemoving = false,
    )

    /**
     * This one parameter set is shared by the view, confirm and cancel tracking calls.
     */
    private fun buildTrackingParameters(): Set<TrackingParameter> = setOf(
        TrackingParameter("cd1", dialogParams.chiffre),
        TrackingParameter("path_name", dialogParams.trackingOrigin.path),
        TrackingParameter("referrer", dialogParams.trackingOrigin.referrer),
    )

    // A display name equal to the chiffre is replaced by a translated fallback
    private fun resolveDisplayName(params: RemovePartnerDialogParams): String =
        if (params.displayName != params.chiffre) {
            // For example, display name "ab12" with chiffre "xy9" is shown as is, while "xy9" with
            // chiffre "xy9" falls through to the translated fallback.
            params.displayName
        } else {
            translator.getTranslation(TranslationKeys.DISPLAY_NAME_FALLBACK)
        }

    private fun handleCancel() {
        trackCancelClick()
        // The result of `trySend` is ignored; with a buffered channel the event waits for a
        // collector.
        effectChannel.trySend(NavigationEvent2.DismissDialog)
    }

    private fun handleConfirmRemove() = viewModelScope.launch {
        trackingService.track(
            event = TrackingEvent.REMOVE_PROFILE_CONFIRM_CLICK,
            additionalParameters = buildTrackingParameters(),
        )
        // This reads `uiState.value` instead of the lambda argument. The flag is set before the
        // removal call so the UI can show progress while it runs.
        uiState.update { uiState.value.copy(isRemoving = true) }

        // Success and Error are the only cases handled, and each leads to one navigation event.
        when (removePartner(dialogParams.chiffre)) {
            is Result.Success -> emitRemovedEffect()
            is Result.Error -> emitErrorMessage(TranslationKeys.REMOVE_PARTNER_ERROR)
        }

        // The flag is cleared after either outcome, once its navigation event has already been
        // queued.
        uiState.update { uiState.value.copy(isRemoving = false) }
    }

    private fun emitReportEffect() {
        effectChannel.trySend(
            NavigationEvent2.ReportProfileNew(
                chiffre = dialogParams.chiffre,
                path = RemovePartnerTrackingPath(dialogParams.trackingOrigin.path),
            ),
        )
    }

    private fun emitErrorMessage(stringRes: Int) {
        // The message is translated when it is emitted, so the event carries finished text rather
        // than a key.
        val translatedErrorMessage = translator.getTranslation(stringRes)
        effectChannel.trySend(NavigationEvent2.DismissDialogWithError(translatedErrorMessage))
    }

    private fun emitRemovedEffect() {
        // Success goes through the `trackEvent` use case with only the origin path, while the
        // click events use `trackingService` with the full parameter set.
        trackEvent(RemovePartnerSuccessEvent(dialogParams.trackingOrigin.path))
        effectChannel.trySend(NavigationEvent2.RemovePartnerSuccess)
    }

    /**
     * Shared by the Cancel event and the back press.
     */
    private fun trackCancelClick() {
        trackingService.track(
            event = TrackingEvent.REMOVE_PROFILE_CANCEL_CLICK,
            additionalParameters = buildTrackingParameters(),
        )
    }
}
