/*
 * Zero-argument action that calls the fragment's device-verification-resend-code dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction5(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowDeviceVerificationResendCodeDialog()
    }
}
