/*
 * Shows the fragment's videoCallPreview inside the fragment's child fragment manager.
 */
package de.bravivan.preview

internal class ShowCoreDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.videoCallPreview.show(fragment.childFragmentManager)
    }
}
