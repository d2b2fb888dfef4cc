/*
 * Premium advertisement texts of an in-app paywall: the banner, the dialog and the ralnoRio
 * display text, each of which may be missing.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import java.io.Serializable

data class PremiumProductAdvertisement(
    val banner: BannerText?,
    val dialog: DialogText?,
    val ralnoRio: DiscountDisplayText?,
) : Serializable
