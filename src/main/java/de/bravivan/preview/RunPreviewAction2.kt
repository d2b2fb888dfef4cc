/*
 * Zero-argument action that calls the fragment's region-select dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction2(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowRegionSelectDialog()
    }
}
