/*
 * Drives the start screen. Each entry point records a tracking event and then posts a navigation
 * event on navigationEvent for the view to act on. start asks for the notification permission only
 * on API 33 (Tiramisu) and later, where that runtime permission exists.
 */
package Pd

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking2.TrackingService
import de.bravivan.tracking.core.model.TrackingEvent
import ie.ZentevanNavigationEvent

/** The start screen: register or log in; on its start it asks for the notification permission. */
class ZentevanViewModel(private val trackingService: TrackingService) : ViewModel() {

    private val _navigationEvent = MutableLiveData<ZentevanNavigationEvent>()
    val navigationEvent: LiveData<ZentevanNavigationEvent> = _navigationEvent

    fun start() {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_SCREEN_VIEW)
        // Below Tiramisu nothing is posted, so start only tracks the screen view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            _navigationEvent.value = ZentevanNavigationEvent.RequestNotificationPermission
        }
    }

    fun onRegistrationClicked() {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_REGISTRATION_BUTTON_CLICK)
        // LiveData.value must be set on the main thread. LiveData keeps only the latest value, so
        // a later event replaces an earlier one that was never observed.
        _navigationEvent.value = ZentevanNavigationEvent.NavigateToRegistration
    }

    fun onLoginClicked() {
        trackingService.trackEvent(TrackingEvent.LOGIN_START)
        _navigationEvent.value = ZentevanNavigationEvent.NavigateToLogin
    }
}
