/*
 * Backs the settings-more screen with a UI state flow and a stream of navigation events. Whether
 * compliance and consumer health data are visible comes from suspending use cases, each wrapped in
 * a one-shot flow. combine merges those two answers with the synchronous safety flag and version
 * name into the UI state, which is held in viewModelScope from construction on. Clicks arrive
 * through onEvent, which turns each one into an OpenLegalDocument navigation event of the matching
 * type. It queues that event on a channel that the screen reads through getNavigationEvents.
 */
package settings.more.viewmodel

import androidx.lifecycle.viewModelScope
import buildconfig.BuildConfigWrapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase
import de.bravivan.core.models.AppConfiguration
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import settings.more.navigation.SettingsMoreNavigationEvent

class SettingsMoreViewModelImpl(
    private val appConfiguration: AppConfiguration,
    private val buildConfigWrapper: BuildConfigWrapper,
    isComplianceAvailable: IsComplianceAvailableUseCase,
    isConsumerHealthDataAvailable: IsConsumerHealthDataAvailableUseCase
) : SettingsMoreViewModel() {

    /**
     * Emits exactly one value per collection. Because uiState is shared eagerly, each use case
     * runs once per view model, not once per screen subscriber.
     */
    private val complianceVisible: Flow<Boolean> = flow {
        emit(isComplianceAvailable())
    }
    private val consumerHealthDataVisible: Flow<Boolean> = flow {
        emit(isConsumerHealthDataAvailable())
    }

    /**
     * Safety visibility and the version name are read synchronously here; only compliance and
     * consumer health data wait on their use cases.
     */
    private val uiState = combine(
        complianceVisible,
        consumerHealthDataVisible,
    ) { isComplianceVisible, isConsumerHealthDataVisible ->
        SettingsMoreUiState(
            isComplianceVisible,
            appConfiguration.isSafetyPreferenceVisible,
            isConsumerHealthDataVisible,
            buildConfigWrapper.getVersionName(),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SettingsMoreUiState(
            false,
            appConfiguration.isSafetyPreferenceVisible,
            false,
            buildConfigWrapper.getVersionName(),
        )
    )

    /**
     * UNLIMITED capacity means trySend never fails for lack of space, so clicks made while no
     * collector is active wait in the buffer instead of being dropped.
     */
    private val eventChannel = Channel<SettingsMoreNavigationEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector; if several collect at once, the events
     * are split among them rather than copied to each.
     */
    private val navigationEvents: Flow<SettingsMoreNavigationEvent> = eventChannel.receiveAsFlow()

    override fun getNavigationEvents(): Flow<SettingsMoreNavigationEvent> = navigationEvents

    override fun getUiState(): StateFlow<SettingsMoreUiState> = uiState

    /**
     * Each branch sends exactly one OpenLegalDocument event, so OnTrackingClickEvent, for example,
     * becomes OpenLegalDocument(TRACKING); nothing here changes uiState.
     */
    override fun onEvent(event: SettingsMoreUiEvent) {
        when (event) {
            SettingsMoreUiEvent.OnComplianceClickEvent -> {
                emitComplianceClick()
            }
            SettingsMoreUiEvent.OnConditionsClickEvent -> {
                emitConditionsClick()
            }
            SettingsMoreUiEvent.OnConsumerHealthClickEvent -> {
                emitConsumerHealthClick()
            }
            SettingsMoreUiEvent.OnPrivacyClickEvent -> {
                emitPrivacyClick()
            }
            SettingsMoreUiEvent.OnSafetyClickEvent -> {
                emitSafetyClick()
            }
            SettingsMoreUiEvent.OnTrackingClickEvent -> {
                emitTrackingClick()
            }
        }
    }

    private fun emitComplianceClick() {
        // The trySend result is not checked. On this unlimited channel sending never suspends, so
        // the non-suspending onEvent can call it directly without a coroutine.
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.COMPLIANCE)
        )
    }

    private fun emitConditionsClick() {
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.CONDITIONS)
        )
    }

    private fun emitConsumerHealthClick() {
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.CONSUMER_HEALTH)
        )
    }

    private fun emitPrivacyClick() {
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.PRIVACY)
        )
    }

    private fun emitSafetyClick() {
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.SAFETY)
        )
    }

    private fun emitTrackingClick() {
        eventChannel.trySend(
            SettingsMoreNavigationEvent.OpenLegalDocument(LegalDocumentType.TRACKING)
        )
    }
}
