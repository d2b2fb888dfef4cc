/*
 * An interface with two factory methods, plus a companion that delegates to
 * getApplicationScopeComponent for a context. It is separate from the di.ComponentProvider that
 * ActivityComponentProvider casts to.
 */
package injection

import android.content.Context
import de.bravivan.discountdialog.view.DiscountDialogFragmentComponent
import de.bravivan.paywall.preview.PaywallPreviewComponent
import ls.ApplicationScopeComponent
import ls.getApplicationScopeComponent

/**
 * Implemented by the Application: builds the components that inject the discount dialog and the paywall previews.
 */
interface ComponentProvider {
    /**
     * Returns a builder, so the caller sets the dialog component's inputs before building it;
     * paywallPreviewComponent returns a finished component.
     */
    fun componentBuilder(): DiscountDialogFragmentComponent.Builder
    fun paywallPreviewComponent(): PaywallPreviewComponent

    companion object {
        /** The application graph that the dialog preview's component is built on. */
        fun provide(context: Context): ApplicationScopeComponent = getApplicationScopeComponent(context)
    }
}
