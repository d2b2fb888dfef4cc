/*
 * Maps a login error's HTTP status to a tracking event. 403 and 429 get their own events, and
 * every other status gets the general email error event.
 */
package app.authentication

import de.bravivan.tracking.core.model.TrackingEvent
import java.net.HttpURLConnection

class LoginErrorTrackingEventMapper {
    fun getTrackingEvent(httpStatus: Int) =
        when(httpStatus) {
            HttpURLConnection.HTTP_FORBIDDEN -> TrackingEvent.LOGIN_ERROR_EMAIL_403
            // too many requests
            429 -> TrackingEvent.LOGIN_ERROR_EMAIL_429
            else -> TrackingEvent.LOGIN_ERROR_EMAIL
        }
}
