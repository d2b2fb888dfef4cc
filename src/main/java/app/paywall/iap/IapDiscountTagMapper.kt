/*
 * Maps each kind of in-app product view data to the discount tag it shows: fully discounted
 * products keep only the flag text, limited discounts also carry the flag's additional text, and
 * products with no discount or no in-app purchase get a tag whose two texts are both empty.
 */
package app.paywall.iap

import mapper.Mapper
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData

internal class IapDiscountTagMapper : Mapper<IapProductViewData, IapDiscountTag> {

    override fun map(from: IapProductViewData): IapDiscountTag = when (from) {
        is IapProductViewData.FullDiscountedProductViewData ->
            IapDiscountTag(from.discountFlag.text, "")

        is IapProductViewData.LimitedDiscountedProductViewData ->
            IapDiscountTag(from.discountFlag.text, from.discountFlag.additionalText)

        is IapProductViewData.NoDiscountedProductViewData -> createEmptyDiscountTag()
        is IapProductViewData.NoIap -> createEmptyDiscountTag()
    }

    private fun createEmptyDiscountTag(): IapDiscountTag {
        return IapDiscountTag("", "")
    }
}
