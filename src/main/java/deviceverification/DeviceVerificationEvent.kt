/*
 * A closed set of navigator commands: a when over them must cover all five, and StartAuth and
 * Finish are singletons that carry no data.
 */
package deviceverification

/**
 * What the device verification navigator acts on: a page by url, a token, an action by id, the
 * sign-in screen, or the end of the activity.
 */
sealed class DeviceVerificationEvent {
    data class Show(val url: String) : DeviceVerificationEvent()
    data class OpenToken(val token: String) : DeviceVerificationEvent()
    data class ActionById(val id: Long) : DeviceVerificationEvent()
    object StartAuth : DeviceVerificationEvent()
    object Finish : DeviceVerificationEvent()
}
