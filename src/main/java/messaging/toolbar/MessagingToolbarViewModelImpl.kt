/*
 * Serves the messaging sheet's toolbar from the sheet's opening parameters: the partner's picture,
 * unlock frame and name are copied into a state built at construction, and callers read it through
 * a read-only StateFlow. Within this class the state is never changed afterwards, and loading a
 * profile does nothing.
 */
package messaging.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sheet.MessagingSheetEvent

/**
 * The messaging sheet's view model: its toolbar shows the partner the sheet was opened for.
 */
class MessagingToolbarViewModelImpl(private val params: MessagingSheetParams) : MessagingToolbarViewModel() {

    /**
     * Only the three partner fields come from params; the online status starts as an empty string
     * and hidden.
     */
    private val state = MutableStateFlow(
        MessagingToolbarUiState(
            imageUrl = params.partnerPictureUrl,
            unlockFrameVisible = params.partnerUnlocked,
            displayName = params.partnerName,
            onlineStatus = "",
            onlineStatusVisible = false,
        )
    )

    private val events = MutableLiveData<MessagingSheetEvent>()

    /**
     * asStateFlow hands out a read-only view, so callers cannot change the state.
     */
    override fun getToolbarState(): StateFlow<MessagingToolbarUiState> = state.asStateFlow()

    override fun getSheetEvents(): LiveData<MessagingSheetEvent> = events

    /** The sheet shows at once. */
    override fun getDelay(): Long = 0L

    override fun loadProfile() = Unit
}
