/*
 * Creates a rejection dialog from a placeholder argument and shows it in the child fragment
 * manager under tag Rejection.
 */
package de.bravivan.preview

import rejection.RejectionDialogs

internal class ShowRejectionDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        RejectionDialogs.newInstance("placeholder")
            .show(fragment.childFragmentManager, "Rejection")
    }
}
