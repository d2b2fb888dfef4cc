/*
 * Opens the dialog of the fragment's unconfirmedValueCompensationLoginResponseHandler; both lambda
 * arguments are empty, so neither choice triggers anything.
 */
package de.bravivan.preview

internal class ShowDataDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.unconfirmedValueCompensationLoginResponseHandler.showDialog(
            context = fragment.requireContext(),
            {

            },
            {

            }
        )
    }
}
