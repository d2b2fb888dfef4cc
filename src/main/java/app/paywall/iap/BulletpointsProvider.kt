/*
 * Supplies paywall product bullet points for a given subscription state and product position.
 */
package app.paywall.iap

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

interface BulletpointsProvider {
    fun getBulletpoints(isSubscribed: Boolean, position: ProductViewData.Position): List<ProductViewData.BulletpointViewData>
}
