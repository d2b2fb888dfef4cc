/*
 * Drives the host screen from its entry point: dispatchState shows personal or partner content,
 * first fetching the partner profile when only a chiffre is known. Each successful path updates
 * uiState and emits a navigation event for the host to act on, while a failed load emits only
 * CloseWithError. A separate visit hook may request the rating layer for external entry points
 * when tracking is allowed.
 */
package soldafen.view

import androidx.lifecycle.viewModelScope
import app.mapping.PartnerProfileMapper
import auth.token.AuthTokenStore
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.soldafen.view.model.SoldaFenUiState
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import extensions.isTrackingDisabled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import matching.personality.PartnerSoldaFenParams
import matching.personality.SoldaFenEntryPoint
import events.MutableNavigationEvents
import soldafen.SoldaFenEvent

class SoldaFenViewModelImpl(
    private val arguments: SoldaFenEntryPoint,
    private val trackingPath: TrackingPath?,
    private val trackingEnabled: Boolean?,
    private val loadPartnerProfile: LoadPartnerProfileUseCase,
    private val partnerProfileToMatchAnalysisParamsMapper: PartnerProfileMapper,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val fraudDetectionManager: AuthTokenStore,
) : SoldaFenViewModel() {

    /**
     * Starts at Idle; after a failed profile load it stays at LoadingPartnerProfile, because
     * showError only emits a navigation event.
     */
    final override val uiState: MutableStateFlow<SoldaFenUiState> = MutableStateFlow(SoldaFenUiState.Idle)
    final override val navigationEvents = MutableNavigationEvents<SoldaFenEvent>()

    private fun showError() {
        navigationEvents.setValue(SoldaFenEvent.CloseWithError)
    }

    private fun onLoadPartnerProfile(userId: UserId) {
        viewModelScope.launch {
            uiState.value = SoldaFenUiState.LoadingPartnerProfile

            // The loaded profile is mapped into the same PartnerSoldaFenParams that a FromProfile
            // entry point carries, so both paths end in showPartnerPersonalityContent.
            when (val availability = loadPartnerProfile(userId.value)) {
                is Result.Success -> showPartnerPersonalityContent(partnerProfileToMatchAnalysisParamsMapper.map(availability.data))
                is Result.Error -> showError()
            }
        }
    }

    private fun showMyPersonalityContent(userPictureUrl: String) {
        uiState.value = SoldaFenUiState.ContentMySoldaFen
        navigationEvents.setValue(SoldaFenEvent.OpenMySoldaFen(userPictureUrl))
    }

    private fun showPartnerPersonalityContent(params: PartnerSoldaFenParams) {
        uiState.value = SoldaFenUiState.ContentPartnerSoldaFen
        navigationEvents.setValue(SoldaFenEvent.OpenPartnerSoldaFen(params, trackingPath))
    }

    private fun dispatchState() {
        // FromProfile already carries params and shows content at once; FromRalnorio must first
        // load the profile by its chiffre.
        when (arguments) {
            is SoldaFenEntryPoint.ExternalEntryPoint.FromProfile -> showPartnerPersonalityContent(arguments.params)
            is SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio -> onLoadPartnerProfile(UserId(arguments.chiffre))
            is SoldaFenEntryPoint.MyPersonality -> showMyPersonalityContent(arguments.userPictureUrl)
        }
    }

    /**
     * Each call dispatches again; for FromRalnorio that starts another profile load.
     */
    override fun loadInitialState() {
        dispatchState()
    }

    override fun runFraudDetection() {
        // Fraud detection here consists only of clearing the stored auth token.
        fraudDetectionManager.clearToken()
    }

    override fun onUserVisitedMatchingScreen() {
        viewModelScope.launch {

            if (trackingEnabled.isTrackingDisabled()) return@launch

            // The rating layer is considered only for ExternalEntryPoint arguments, never for
            // MyPersonality.
            if (arguments !is SoldaFenEntryPoint.ExternalEntryPoint) return@launch

            if (shouldDisplayDordeRiaDialogUseCase()) {
                // The layer is requested only when the use case returns true.
                navigationEvents.postValue(SoldaFenEvent.OpenRatingLayer)
            }
        }
    }
}
