package injection

import de.bravivan.discountdialog.view.DiscountDialogFragmentComponent

/**
 * Implemented by the Application: builds the component that injects the discount dialog.
 */
interface ComponentProvider {
    fun componentBuilder(): DiscountDialogFragmentComponent.Builder
}
