/*
 * Shows a new PurchaseInformationDialog in the child fragment manager, tagged PurchaseInformation
 * so it can be found by that tag.
 */
package de.bravivan.preview

import purchaseinformation.PurchaseInformationDialog

internal class ShowPurchaseInformationDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        PurchaseInformationDialog().show(fragment.childFragmentManager, "PurchaseInformation")
    }
}
