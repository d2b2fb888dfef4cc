/*
 * Holds the state and actions behind the opt-in dialog: loading and accepted flags, the first
 * photo URL, a translated title and a navigation stream. Accepting sets both flags and asks the
 * consent use case. On success it posts NavigationState.Idle so the dialog closes; on error it
 * resets only loading. Declining posts Idle directly, and each resume fires an event on the event
 * engine.
 */
package app.usergallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.unwrap
import app.zenvelin.EventEngine
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import events.MutableNavigationEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import messaging.navigation.state.NavigationState
import resources.ButtonType
import strings.Dimens

class ShowFirstNameAndUnblurredPhotoOptInDialogViewModel(
    private val eventEngine: EventEngine,
    private val translator: Translator,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val setUserConsent: SetUserConsentUseCase,
) : ViewModel() {

    /**
     * Fired again on every resume, so showing the dialog several times fires it several times.
     */
    private val eventId = ButtonType.optInDialogShown

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _accepted = MutableStateFlow(false)
    val accepted: StateFlow<Boolean> = _accepted

    /**
     * postValue hands the value to the main thread.
     */
    private val _actions = MutableNavigationEvents<NavigationState>()
    val actions: LiveData<NavigationState> = _actions

    /**
     * The flow runs once for each collection start. WhileSubscribed(5000) keeps it alive for 5
     * seconds after the last collector leaves, so a quick recreation reuses the value. The
     * starting value is null.
     */
    val userImageUrl: StateFlow<String?> = flow {
        emit(getUserPhotosUseCase().unwrap()?.firstOrNull()?.url)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Rebuilt on every read; for example, firstname "A" and lastname "B" give "A B". It is an
     * empty string when no user loads.
     */
    private val userFullName: String
        get() = getMyUserUseCase.loadMyUserNonSuspending()
            ?.run { firstname + " " + lastname } ?: ""

    /**
     * A getter, so every read translates the title again with the current name.
     */
    val title: String
        get() = translator.getTranslation(Dimens.optInTitle, userFullName)

    private fun emitDismiss() {
        _actions.postValue(NavigationState.Idle)
    }

    /**
     * On success loading stays true while the dialog closes. Accepted is reset to false after
     * either result.
     */
    fun onAcceptClicked() {
        _loading.value = true
        _accepted.value = true
        viewModelScope.launch {
            when (setUserConsent(ConsentType.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO)) {
                is SetUserConsentUseCase.Result.Success -> emitDismiss()
                is SetUserConsentUseCase.Result.Error -> {
                    _loading.value = false
                }
            }
            _accepted.value = false
        }
    }

    fun onDismissClicked() {
        _actions.postValue(NavigationState.Idle)
    }

    /**
     * The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
     */
    fun onResumed() {
        viewModelScope.launch {
            eventEngine.fire(eventId)
        }
    }
}
