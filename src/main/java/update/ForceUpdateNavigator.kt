/*
 * Carries out force-update navigation events. A toast event shows a long toast built from a string
 * resource, and a force-update event passes the context to ForceUpdateManager. NavigationEvent is
 * sealed, so the when covers each of its two cases.
 */
package update

import android.content.Context
import android.widget.Toast
import update.ForceUpdateManager
import app.toast.ToastFactory

class ForceUpdateNavigator(
    private val forceUpdateManager: ForceUpdateManager,
    private val toastFactory: ToastFactory
) {
    fun handleNavigationEvent(context: Context, navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ShowToast -> showToast(navigationEvent, context)
            NavigationEvent.ForceUpdateEvent -> forceUpdateManager.forceUpdate(context)
        }
    }

    private fun showToast(event: NavigationEvent.ShowToast, context: Context) {
        toastFactory.makeToastFromResource(context.applicationContext, event.textRes, Toast.LENGTH_LONG).show()
    }

    sealed class NavigationEvent {
        data class ShowToast(val textRes: Int) : NavigationEvent()
        /**
         * This event carries no data, so a single object instance serves every use.
         */
        object ForceUpdateEvent : NavigationEvent()
    }
}
