/*
 * Turns a fixed list of strings into bullet points, ignoring subscription state and position.
 */
package app.paywall.iap

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class StringBulletpointsProvider(private val bulletPoints: List<String>) : BulletpointsProvider {
    override fun getBulletpoints(isSubscribed: Boolean, position: ProductViewData.Position): List<ProductViewData.BulletpointViewData> {
        return bulletPoints.mapIndexed { index, feature ->
            if (index == 0) {
                ProductViewData.BulletpointViewData.BoldWithIcon(feature)
            } else {
                ProductViewData.BulletpointViewData.Normal(feature)
            }
        }
    }
}
