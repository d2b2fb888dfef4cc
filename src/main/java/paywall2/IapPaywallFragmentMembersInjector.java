/*
 * Two static setters assign a purchase action handler factory and a product view provider straight
 * to fields of the given fragment. Each overwrites any earlier value, and neither checks for null.
 */
package paywall2;

import app.purchase.ui.PurchaseActionHandlerFactory;

import de.bravivan.paywall.inapppurchase.view.IapPaywallFragment;

/**
 * Writes fields on the paywall fragment.
 */
public final class IapPaywallFragmentMembersInjector {
    public static void setPurchaseActionHandlerFactory(IapPaywallFragment iapPaywallFragment, PurchaseActionHandlerFactory purchaseActionHandlerFactory) {
        iapPaywallFragment.purchaseActionHandlerFactory = purchaseActionHandlerFactory;
    }

    public static void setProductProvider(IapPaywallFragment iapPaywallFragment, PaywallProductViewProvider productProvider) {
        iapPaywallFragment.productViewProvider = productProvider;
    }
}
