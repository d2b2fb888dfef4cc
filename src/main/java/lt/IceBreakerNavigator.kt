/*
 * Routes icebreaker events: navigate turns each Event into a message-error handler call using the
 * caller's activity and fragment manager.
 */
package lt

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.messaging.error.MessageErrorEventHandler

/** Where the icebreaker screen goes on its view model's events: an error shows the error dialog. */
class IceBreakerNavigator(private val messageErrorEventHandler: MessageErrorEventHandler) {

    sealed class Event {
        /**
         * The throwable may be null; it is passed on unchanged into the generic error event.
         */
        data class Error(val throwable: Throwable?) : Event()
    }

    fun navigate(event: Event, activity: Activity, fragmentManager: FragmentManager) {
        when (event) {
            is Event.Error -> messageErrorEventHandler.handleEvent(
                MessageErrorEventHandler.ErrorEvent.ShowGenericError(event.throwable), activity, fragmentManager,
            )
        }
    }
}
