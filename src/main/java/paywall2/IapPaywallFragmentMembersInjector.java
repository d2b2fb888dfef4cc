package paywall2;

import app.purchase.ui.PurchaseActionHandlerFactory;

import de.bravivan.paywall.inapppurchase.view.IapPaywallFragment;

/**
 * Writes fields on the paywall fragment; the method names differ from the fields they set, so go
 * by the assignment.
 */
public final class IapPaywallFragmentMembersInjector {
    /**
     * Despite its name this sets the purchase action handler factory field.
     */
    public static void setPaywallViewModel(IapPaywallFragment iapPaywallFragment, PurchaseActionHandlerFactory paywallViewModel) {
        iapPaywallFragment.purchaseActionHandlerFactory = paywallViewModel;
    }

    public static void setProductProvider(IapPaywallFragment iapPaywallFragment, PaywallProductViewProvider productProvider) {
        iapPaywallFragment.productViewProvider = productProvider;
    }
}
