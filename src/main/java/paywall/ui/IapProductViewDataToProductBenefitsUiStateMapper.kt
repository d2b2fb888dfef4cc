/*
 * Prepares a product's bullet list for display by dropping Empty entries and, when dark is
 * requested, rewrapping each remaining text as a Dark bullet.
 */
package paywall.ui

import mapper.Mapper
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData.BulletpointViewData

internal class IapProductViewDataToProductBenefitsUiStateMapper :
    Mapper<IapProductViewDataToProductBenefitsUiStateMapper.Input, List<BulletpointViewData>> {

    data class Input(
        val bulletPoints: List<BulletpointViewData>,
        val isDark: Boolean
    )

    override fun map(from: Input): List<BulletpointViewData> {
        return from.bulletPoints.filter {
            it !is BulletpointViewData.Empty
        }.map {
            // Order is kept: for example, [A, Empty, B] with isDark true gives [Dark(A.text),
            // Dark(B.text)].
            if (from.isDark) BulletpointViewData.Dark(it.text) else it
        }
    }
}
