/*
 * Zero-argument action that calls the fragment's device-verification-blocked dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction4(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowDeviceVerificationBlockedDialog()
    }
}
