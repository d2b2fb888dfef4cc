/*
 * Shows a new ModalDialogFragment on each call through the fragment's child fragment manager.
 */
package de.bravivan.preview

import modal.ModalDialogFragment

internal class ShowModalDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        ModalDialogFragment().show(fragment.childFragmentManager)
    }
}
