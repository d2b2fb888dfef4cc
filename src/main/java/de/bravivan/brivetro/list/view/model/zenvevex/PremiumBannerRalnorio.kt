/*
 * A stateless singleton card for the premium banner that passes itself to the key and layout-type
 * factories; having one instance, its equality is identity.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * List ralnorio for the premium banner.
 */
object PremiumBannerRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioKeys): String {
        return idFactory.premiumBannerKey(this)
    }

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int {
        return ralnorioTypeFactory.getPremiumBannerLayoutType(this)
    }
}
