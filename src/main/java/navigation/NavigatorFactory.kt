/*
 * The injected factory wraps each activity in its own Navigator, which finishes that activity when
 * it receives Finished.
 */
package navigation

import android.app.Activity
import event.ClientEvent
import javax.inject.Inject

/** Creates the navigator of an own-profile editor activity. */
class NavigatorFactory @Inject constructor() {
    /**
     * Each call returns a new Navigator that keeps a reference to the given activity.
     */
    fun create(activity: Activity) = Navigator(activity)

    /** Carries out an editor's navigation events: [ClientEvent.Finished] closes the editor. */
    class Navigator(private val activity: Activity) {
        fun <T> handleNavEvent(event: ClientEvent, uiEventHandler: (T) -> Unit) {
            when (event) {
                ClientEvent.Finished -> activity.finish()
            }
        }
    }
}
