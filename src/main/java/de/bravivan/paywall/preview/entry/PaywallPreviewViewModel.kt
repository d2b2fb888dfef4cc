package de.bravivan.paywall.preview.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The paywall preview's entry: each button asks to open one of the previews.
 */
class PaywallPreviewViewModel : ViewModel() {

    sealed interface Event {
        data object NavigateToFirst : Event
        data object NavigateToSecond : Event
    }

    private val mutableEvents = MutableLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    fun onFirstClicked() {
        mutableEvents.value = Event.NavigateToFirst
    }

    fun onSecondClicked() {
        mutableEvents.value = Event.NavigateToSecond
    }
}
