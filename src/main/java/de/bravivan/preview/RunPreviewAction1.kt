/*
 * Zero-argument action that calls the fragment's missing-camera-permission dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction1(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowMissingCameraPermissionDialog()
    }
}
