package injection

import de.bravivan.discountdialog.view.DiscountDialogFragmentComponent
import de.bravivan.paywall.preview.PaywallPreviewComponent

/**
 * Implemented by the Application: builds the components that inject the discount dialog and the paywall previews.
 */
interface ComponentProvider {
    fun componentBuilder(): DiscountDialogFragmentComponent.Builder
    fun paywallPreviewComponent(): PaywallPreviewComponent
}
