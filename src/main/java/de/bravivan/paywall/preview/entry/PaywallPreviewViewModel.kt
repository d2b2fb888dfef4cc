/*
 * Click handlers post a navigation request into LiveData for the fragment to observe.
 */
package de.bravivan.paywall.preview.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The paywall preview's entry: its layout's two buttons ask for the first or the second preview
 * (written from PaywallPreviewFragment, which observes `events` and binds it as `viewModel`).
 */
class PaywallPreviewViewModel : ViewModel() {

    sealed class Event {
        object NavigateToFirst : Event()
        object NavigateToSecond : Event()
    }

    private val _events = MutableLiveData<Event>()
    val events: LiveData<Event> = _events

    fun onFirstClicked() {
        // Setting value must happen on the main thread. LiveData keeps this last event and
        // redelivers it to a new observer, for example after the view is recreated.
        _events.value = Event.NavigateToFirst
    }

    fun onSecondClicked() {
        _events.value = Event.NavigateToSecond
    }
}
