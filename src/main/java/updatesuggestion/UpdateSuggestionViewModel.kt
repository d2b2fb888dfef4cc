/*
 * Exposes read-only LiveData of navigation events that only the update click writes.
 */
package updatesuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The update suggestion dialog's view model: "Update" leads to the store; "Later" only closes the
 * dialog, which the dialog's button does by itself.
 */
class UpdateSuggestionViewModel : ViewModel() {
    /**
     * Holds the last event, so a new observer, such as one attached after rotation, receives it
     * again.
     */
    private val events = MutableLiveData<UpdateSuggestionNavigationEvent>()
    val navigationEvents: LiveData<UpdateSuggestionNavigationEvent> = events

    /** Nothing in the tree names what the dialog starts with. */
    fun initialize() = Unit

    fun onUpdateClicked() {
        // Setting value directly requires the main thread.
        events.value = UpdateSuggestionNavigationEvent.OpenStore
    }

    fun onLaterClicked() = Unit
}
