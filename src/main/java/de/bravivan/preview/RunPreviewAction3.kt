/*
 * Zero-argument action that calls the fragment's remove-contact dialog trigger.
 */
package de.bravivan.preview

internal class RunPreviewAction3(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeShowRemoveContactDialog()
    }
}
