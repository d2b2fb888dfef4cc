package navigation3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.combine8
import app.flow.consumeEmission
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.MatchProfileResult
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.strategy.OPEN_MATCH_PROFILE_EVENT_FOR_DISCOUNT
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import menu.MatchProfileMenuItemExtension

/**
 * Required by flatMapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MatchProfileViewModel : ViewModel() {

    init {
        viewModelScope.launch {
            userIdFlow
                .flatMapLatest { userId -> observeLike(userId.value) }
                .collectLatest { like: Like? ->
                    likeState.value = if (like != null) {
                        MatchProfileLikeState.Liked(like)
                    } else {
                        MatchProfileLikeState.NothingLiked
                    }
                }
        }

        val matchProfileResult: Flow<MatchProfileResult> =
            userIdFlow.flatMapLatest { userId -> getMatchProfile(userId) }
        val jalmeZa: Flow<JalmeZa> =
            userIdFlow.flatMapLatest { userId -> observeJalmeZa(userId.value) }

        viewModelScope.launch {
            combine8(
                matchProfileResult,
                jalmeZa,
                observeBooleanState(),
                onboardingState,
                likeState,
                snackbarState,
                progressState,
                itemIds,
            ) { result: MatchProfileResult,
                rights: JalmeZa,
                flag: Boolean,
                onboarding: MatchProfileOnboarding,
                currentLikeState: MatchProfileLikeState,
                currentSnackbarState: MatchProfileSnackbarState,
                progress: Float?,
                ids: Set<Long> ->
                updateUiState(
                    result,
                    rights,
                    flag,
                    onboarding,
                    currentLikeState,
                    currentSnackbarState,
                    progress,
                    uiState.value.screenDecoration,
                    ids,
                )
                onMatchProfileResult(result)
            }.collect { consumeEmission() }
        }

        viewModelScope.launch {
            userIdFlow.collect { userId ->
                for (extension in menuItemExtensions) {
                    // Extensions are told of every user id in order; plain collect skips none.
                    extension.onUserIdChanged(userId.value)
                }
            }
        }

        viewModelScope.launch {
            actions.collect { action: MatchProfileAction -> handleAction(action) }
        }
    }

    private fun handleMenuItemClicked(extension: MatchProfileMenuItemExtension) {
        navigate { activity: FragmentActivity -> extension.execute(activity) }
    }

    private fun handleTooltipDismissed(onDismissed: suspend () -> Unit) {
        viewModelScope.launch {
            onDismissed()
            // pendingTooltip is shown only after onDismissed has returned, never during the
            // dismissal work.
            showTooltip(pendingTooltip)
        }
    }

    fun initialize(params: ProfileParams) {
        viewModelScope.launch {
            if (params is MatchProfileParams) {
                // The event fires only for MatchProfileParams and completes before loading starts.
                eventEngine.fire(OPEN_MATCH_PROFILE_EVENT_FOR_DISCOUNT)
            }
            loadMatchProfile(params)
        }
    }

    // Runs the action once, on the first state that has content, then stops collecting.
    private fun runInitialAction(action: suspend (MatchProfileUiState) -> Unit) {
        viewModelScope.launch {
            // With collectLatest, a newer state arriving while the action is suspended cancels
            // that run and restarts it with the newer state.
            uiState.collectLatest { state ->
                if (state.hasContent()) {
                    action(state)
                    // Cancelling the enclosing launch ends the uiState collection, so later states
                    // with content do not run the action again.
                    this@launch.cancel()
                }
            }
        }
    }
}
