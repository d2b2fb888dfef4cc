/*
 * Backs a sort options dialog by turning observed sort options into UI state and answering user
 * events with one-shot effects sent through a channel. The option flow triggers a load when
 * collection starts and is shared while subscribed, and uiState maps each value through the
 * factory. Clicks on gated options pick an effect by their mitigation, while selections are
 * tracked, saved only when they differ, and answered with a dialog visibility effect.
 */
package app.sortingoptions.view

import androidx.lifecycle.viewModelScope

import app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.model.UpgradeTeaserOnNewsMemberFirstClickedEvent
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCase
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import de.bravivan.brivetro.sortingoptions.view.model.tracking.SortOptionSelectedTrackingEvent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class SortOptionsViewModelImpl(
    observeSortOptions: ObserveSortOptionsUseCase,
    private val loadSortOptions: LoadSortOptionsUseCase,
    private val saveSelectedSortOption: SaveSelectedSortOptionUseCase,
    private val uiStateFactory: SortOptionsUiStateFactory,
    private val trackEvent: TrackEventUseCase
) : SortOptionsViewModel() {

    // Loads the sort options each time collection of the observed options starts
    private val sortOptions = observeSortOptions()
        .onStart {
            // With WhileSubscribed(5_000), this runs again only after the upstream was stopped by
            // more than five seconds without subscribers.
            loadSortOptions()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SortOptions()
        )

    /**
     * An Int.MAX_VALUE capacity means trySend does not fail for lack of buffer space, so effects
     * sent with no collector wait until one arrives.
     */
    private val eventChannel = Channel<SortOptionsUiEffect>(Int.MAX_VALUE)
    /**
     * receiveAsFlow hands each effect to a single collector rather than broadcasting it.
     */
    override val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Loading shows until the first mapped value, and the default SortOptions() from sortOptions
     * is also passed through the factory.
     */
    override val uiState = sortOptions
        .map { uiStateFactory.create(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SortOptionsUiState.Loading
        )

    override fun onEvent(event: SortOptionsUiEvent) {
        when (event) {
            is SortOptionsUiEvent.OnSortOptionWithTeaserClicked -> {
                // The clicked key must be in the current snapshot, because the !! throws when no
                // option matches.
                val sortOption = sortOptions.value.sortingOptionsList
                    .firstOrNull { sortingOption -> sortingOption.key == event.key }!!

                // The option's mitigation picks the effect, and NONE throws because such an option
                // is not gated.
                when (sortOption.sortOptionMitigation) {
                    SortOptionMitigation.NONE -> error("$sortOption has mitigation none so it should not be blocked")
                    SortOptionMitigation.PURCHASE_SUBSCRIPTION -> eventChannel.trySend(
                        SortOptionsUiEffect.PurchaseSubscription(
                            event.key
                        )
                    )
                    SortOptionMitigation.UPGRADE_SUBSCRIPTION -> {
                        // Only this key also records the upgrade teaser tracking event before the
                        // effect is sent.
                        if (sortOption.key == "BY_NEWEST_FIRST") {
                            trackEvent(UpgradeTeaserOnNewsMemberFirstClickedEvent)
                        }
                        eventChannel.trySend(SortOptionsUiEffect.UpgradeSubscription)
                    }
                    SortOptionMitigation.UNKNOWN -> eventChannel.trySend(SortOptionsUiEffect.Unknown)
                }
            }
            is SortOptionsUiEvent.OnSortOptionSelected -> setSelectedSortOption(event.key)
            is SortOptionsUiEvent.OnDialogClosed -> eventChannel.trySend(
                SortOptionsUiEffect.DialogVisibilityChanged(
                    false
                )
            )
        }
    }

    private fun setSelectedSortOption(key: String) {
        viewModelScope.launch {
            trackEvent(SortOptionSelectedTrackingEvent(key))
            // Selecting the key that is already selected skips the save and sends
            // DialogVisibilityChanged(false), while a new key is saved and sends true.
            val hasChanged = key != sortOptions.value.selectedSortOption
            if (hasChanged) {
                saveSelectedSortOption(key)
            }
            eventChannel.trySend(
                SortOptionsUiEffect.DialogVisibilityChanged(
                    hasChanged
                )
            )
        }
    }
}
