/*
 * Picks the event tracked on a web redirect. LOGIN and SIGN_UP have their own events, while null
 * or any other type gives NO_TRACKING.
 */
package app.authentication

import de.bravivan.tracking.core.model.TrackingEvent
class AuthenticationTypeTrackingEventFactory {

    fun toTrackingEvent(authenticationType: AuthenticationType?) =
        when (authenticationType) {
            AuthenticationType.LOGIN -> TrackingEvent.GO_TO_WEB_LOGIN
            AuthenticationType.SIGN_UP -> TrackingEvent.GO_TO_WEB_REGISTRATION
            else -> TrackingEvent.NO_TRACKING
        }
}
