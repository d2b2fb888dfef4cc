/*
 * Each action either runs a use case in viewModelScope and publishes the mapped result, or
 * publishes an event at once. The screen observes messageActions for smile results and events for
 * navigation and contact removal. Both are LiveData, so an observer that starts later still
 * receives the latest value.
 */
package profile

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.communication.messaging.domain.model.MessageWrapper
import de.bravivan.contacts.domain.usecase.DeleteContactUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.launch
import messaging.SendRequest
import messaging.SendResult
import profileevents.ProfileEvent
import result.Outcome

/** The older partner profile's actions: send a smile, open the conversation, remove the contact. */
class ProfileViewModel(
    private val sendSmileMessageUseCase: SendSmileMessageUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
) : ViewModel() {
    private val messageActions = MutableLiveData<SendResult>()
    private val events = MutableLiveData<ProfileEvent>()

    fun getMessageActions(): LiveData<SendResult> = messageActions

    fun getEvents(): LiveData<ProfileEvent> = events

    fun sendSmile(chiffre: String) {
        // The request is built before sending, so both success and failure can report which
        // message they belong to.
        val request = SendRequest(chiffre, MessageType.SMILE)
        viewModelScope.launch {
            // Success wraps the returned rights in a MessageWrapper. On error, status and error
            // are filled only when the error is an ApiError; otherwise both are null.
            messageActions.value = when (val result = sendSmileMessageUseCase.sendSmileMessage(chiffre, TrackingOrigin("partner_profile"))) {
                is SendMessageResult.Success -> SendResult.Success(request, MessageWrapper(rights = result.rights))
                is SendMessageResult.Error -> SendResult.Failure(request, (result.error as? ApiError)?.status, result.error as? ApiError)
            }
        }
    }

    /**
     * This needs no work, so it publishes the conversation screen request synchronously.
     */
    fun openMessage() {
        events.value = ProfileEvent.ShowScreen(ProfileEvent.Screen.CONVERSATION)
    }

    fun removeContact(chiffre: String) {
        viewModelScope.launch {
            // ContactRemoved echoes the chiffre, so the screen knows which contact was removed; a
            // failure forwards the outcome's error unchanged.
            events.value = when (val outcome = deleteContactUseCase(chiffre)) {
                is Outcome.Success -> ProfileEvent.ContactRemoved(chiffre)
                is Outcome.Failure -> ProfileEvent.RemoveFailed(outcome.error)
            }
        }
    }

    /** Nothing is cached here: the screen reloads the profile and its rights itself. */
    fun refresh() = Unit

    /** The screens the profile opens return nothing this view model keeps. */
    fun handleActivityResult(result: ActivityResult) = Unit
}
