package messaging.base.view

import androidx.lifecycle.C_2
import androidx.lifecycle.d0_2
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UserEvent
import lifecycle.SavedStateViewModelFactory
import messaging.callbacks.MessagingCallbacks
import messaging.navigation.MessagingEffect
import rz.P_2
import rz.g_2

/**
 * Screens depend on this abstract contract, and the concrete model is supplied through
 * MessagingViewModelFactory.
 */
abstract class MessagingViewModel : d0_2(), MessagingCallbacks {

    /**
     * The factory takes ScreenMetrics as its extra argument along with the saved state.
     */
    interface MessagingViewModelFactory : SavedStateViewModelFactory<ScreenMetrics>

    abstract fun loadMessages()

    abstract val messageEvents: g_2<MessagingEffect>

    abstract val messageListItems: P_2<List<TypedMessageListItem>>

    abstract val isLoading: Boolean

    abstract val conversationId: String

    abstract val jalmeZa: C_2<JalmeZa>

    abstract val unreadCount: C_2<Int>

    abstract val totalCount: C_2<Int>

    abstract fun setListener(listener: FloatingActionButtons.Listener)

    abstract val scrollPosition: P_2<Int>

    abstract fun onScreenResumed()
    abstract fun onPositionSelected(position: Int)

    abstract val pendingCount: P_2<Int>
    abstract val outgoingCount: P_2<Int>

    abstract val uiState: P_2<MessagingUiState>
    /**
     * The value is nullable, so observers must handle the case where no user event is present.
     */
    abstract val userEvents: P_2<UserEvent?>
    abstract fun onUiEvent(event: MessagingUiEvent)

    abstract fun onBackPressed()
    abstract fun onLoadMore()
    abstract fun onRetry()
    abstract fun onClear()
    /**
     * Both the text and the image URL are required, so a caller with only one of them must still
     * pass a value for the other.
     */
    abstract fun sendMessage(message: String, imageUrl: String)
}
