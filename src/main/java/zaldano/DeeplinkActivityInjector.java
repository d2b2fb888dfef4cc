/*
 * Assigns a router and a deep-link handler directly into a DeeplinkActivity's fields; the two
 * methods write separate fields and can run in either order.
 */
package zaldano;

import de.bravivan.deeplinking.view.DeeplinkActivity;

import deeplink.DeeplinkNavigationHandler;

public final class DeeplinkActivityInjector {
    public static void injectRouter(DeeplinkActivity deeplinkActivity, FloatingActionButtons floatingActionButtons) {
        deeplinkActivity.router = floatingActionButtons;
    }

    public static void injectDeepLinkHandler(DeeplinkActivity deeplinkActivity, DeeplinkNavigationHandler deeplinkNavigationHandler) {
        deeplinkActivity.deepLinkHandler = deeplinkNavigationHandler;
    }
}
