/*
 * Maps the two discount dialog events onto the dialog fragment given at construction.
 */
package navigation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import de.bravivan.payment.discount.view.model.DiscountDialogNavigationEvent
import kotlinx.coroutines.launch
import paywall.PaywallBuilder

/**
 * Carries out the discount dialog's navigation: the paywall for the offer's origin (the dialog
 * closes behind it), or closing the dialog.
 */
class DiscountDialogNavigator(
    private val fragment: DialogFragment,
    private val paywallBuilder: PaywallBuilder,
) {
    fun handleNavigationEvent(event: DiscountDialogNavigationEvent) {
        when (event) {
            is DiscountDialogNavigationEvent.OpenPaywall -> fragment.lifecycleScope.launch {
                // The code runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed first. requireActivity throws if the fragment has no
                // activity by then.
                val activity = fragment.requireActivity()
                // If build returns null, nothing is started.
                paywallBuilder.build(activity, event.origin)?.let(activity::startActivity)
                // The dismiss comes after the start request and runs whichever way build returned.
                fragment.dismiss()
            }
            DiscountDialogNavigationEvent.CloseDialog -> fragment.dismiss()
        }
    }
}
