/*
 * Registration states: idle, or an error carrying its message text.
 */
package registration3

sealed class RegistrationState {
    object Idle : RegistrationState()
    data class Error(val message: String) : RegistrationState()
}
