/*
 * Holds one generated action id, which leads from the help dialog to the resend code confirmation.
 */
package authentication

/** Navigation actions of the device verification's dialogs, as the login graph declares them. */
object ActionIds {
    val resendCodeConfirmation: Int = R.id.action_deviceVerificationHelpDialogFragment_to_deviceVerificationResendCodeConfirmationDialogFragment
}
