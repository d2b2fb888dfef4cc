/*
 * Holds the discount dialog's state and refreshes it every second while a countdown shows. Button
 * clicks become navigation events sent through a buffered channel.
 */
package de.bravivan.discountdialog.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.payment.discount.view.model.DiscountConfiguration
import de.bravivan.payment.discount.view.model.DiscountDialogNavigationEvent
import de.bravivan.payment.discount.view.model.DiscountDialogUiState
import de.bravivan.ui.counter.view.model.CountdownViewData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import time.TimeProvider

/**
 * The discount dialog's view model: the dialog model as ui state (its countdown ticks each second
 * while it shows one), the premium button opens the paywall with the model's origin, cancel
 * closes the dialog.
 */
class DiscountDialogComponent(
    private val model: DiscountDialogModel,
    private val uiStateMapper: DiscountDialogUiStateMapper,
    private val timeProvider: TimeProvider,
) : ViewModel() {

    /**
     * Mapped once at construction, so the first frame already shows the current countdown.
     */
    private val uiState = MutableStateFlow(uiStateMapper.map(model, timeProvider.currentTimeMillis()))
    /**
     * Buffered, so clicks made while nobody collects are kept until the fragment collects them;
     * receiveAsFlow hands each event to one collector only.
     */
    private val navigationEvents = Channel<DiscountDialogNavigationEvent>(Channel.BUFFERED)

    /**
     * Maps again every second while a countdown shows. The loop ends once the offer runs out,
     * because the mapper then returns a discount without counter. Being in viewModelScope, it also
     * stops when the view model is cleared. An offer more than a day away shows a date and never
     * starts ticking.
     */
    init {
        viewModelScope.launch {
            while (uiState.value.countdown is CountdownViewData.DisplayCountdown) {
                delay(TICK_MILLIS)
                uiState.value = uiStateMapper.map(model, timeProvider.currentTimeMillis())
            }
        }
    }

    fun uiState(): StateFlow<DiscountDialogUiState> = uiState

    fun navigationEvents(): Flow<DiscountDialogNavigationEvent> = navigationEvents.receiveAsFlow()

    fun handleUiEvent(event: DiscountDialogUiEvent) {
        when (event) {
            DiscountDialogUiEvent.OnPremiumButtonClicked ->
                navigationEvents.trySend(DiscountDialogNavigationEvent.OpenPaywall(model.paywallOrigin))
            DiscountDialogUiEvent.OnCancelButtonClicked -> navigationEvents.trySend(DiscountDialogNavigationEvent.CloseDialog)
            // The dialog's own back handling closes it.
            DiscountDialogUiEvent.OnBackPressed -> Unit
        }
    }

    class Factory(
        private val uiStateMapper: DiscountDialogUiStateMapper,
        private val timeProvider: TimeProvider,
    ) {
        /**
         * Binds the shared mapper and clock to the model of one dialog.
         */
        fun create(model: DiscountDialogModel) = DiscountDialogComponent(model, uiStateMapper, timeProvider)
    }

    private companion object {
        const val TICK_MILLIS = 1_000L
    }
}

/**
 * Null for a discount without counter, which ends the refresh loop.
 */
private val DiscountDialogUiState.countdown
    get() = (discount as? DiscountConfiguration.WithCounter)?.countdown
