/*
 * Zero-argument action that calls the fragment's sorting-option dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction6(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowSortingOptionDialog()
    }
}
