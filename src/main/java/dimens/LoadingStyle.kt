/*
 * Exposes the paywall tag's corner radius as a dimension resource id, not as a size.
 */
package dimens

import res.R

/** The discount tag's corner radius (written from `tag/ProductsDiscountTag`). */
object LoadingStyle {
    val cornerRadius: Int = R.dimen.paywall_tag_corner_radius
}
