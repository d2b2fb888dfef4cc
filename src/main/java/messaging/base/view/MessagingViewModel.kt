/*
 * Declares the abstract view model contract for a messaging screen, which also acts as the
 * screen's MessagingCallbacks. Screen state is read through StateFlow and LiveData properties,
 * one-off navigation effects come from a plain Flow, and user input arrives through methods such
 * as onUiEvent, onPositionSelected and sendMessage. No state or behaviour is implemented here;
 * every subclass supplies it.
 */
package messaging.base.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UserEvent
import lifecycle.SavedStateViewModelFactory
import messaging.callbacks.MessagingCallbacks
import messaging.navigation.MessagingEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A concrete subclass must implement every abstract member below as well as those
 * MessagingCallbacks declares.
 */
abstract class MessagingViewModel : ViewModel(), MessagingCallbacks {

    /**
     * Creates the view model from the screen's saved state.
     */
    interface MessagingViewModelFactory : SavedStateViewModelFactory<MessagingViewModel>

    abstract fun loadMessages()

    /**
     * A plain Flow exposes no current value, unlike the StateFlow properties.
     */
    abstract val messageEvents: Flow<MessagingEffect>

    abstract val messageListItems: StateFlow<List<TypedMessageListItem>>

    abstract val isLoading: Boolean

    abstract val conversationId: String

    abstract val jalmeZa: LiveData<JalmeZa>

    abstract val unreadCount: LiveData<Int>

    abstract val totalCount: LiveData<Int>

    abstract fun setListener(listener: FloatingActionButtons.Listener)

    abstract val scrollPosition: StateFlow<Int>

    abstract fun onScreenResumed()
    abstract fun onPositionSelected(position: Int)

    abstract val pendingCount: StateFlow<Int>
    abstract val outgoingCount: StateFlow<Int>

    abstract val uiState: StateFlow<MessagingUiState>
    /**
     * The type is nullable, so this flow can hold no event at all.
     */
    abstract val userEvents: StateFlow<UserEvent?>
    abstract fun onUiEvent(event: MessagingUiEvent)

    abstract fun onBackPressed()
    abstract fun onLoadMore()
    abstract fun onRetry()
    abstract fun onClear()
    /**
     * Both the text and the image URL are non-null strings.
     */
    abstract fun sendMessage(message: String, imageUrl: String)
}
