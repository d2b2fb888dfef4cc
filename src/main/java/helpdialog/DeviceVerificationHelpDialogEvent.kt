/*
 * Sealed event type, so the navigator's when covers all three outcomes; ResendCode and HelpCenter
 * carry the address and the URL they need.
 */
package helpdialog

/**
 * What the device verification's help dialog asks its navigator to do: resend the code to the
 * e-mail address, open the help center's page, or close.
 */
sealed class DeviceVerificationHelpDialogEvent {
    data class ResendCode(val email: String) : DeviceVerificationHelpDialogEvent()
    data class HelpCenter(val url: String) : DeviceVerificationHelpDialogEvent()
    data object Dismiss : DeviceVerificationHelpDialogEvent()
}
