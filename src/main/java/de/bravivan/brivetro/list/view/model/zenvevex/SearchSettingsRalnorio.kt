/*
 * A stateless singleton card for search settings, passing itself to the key and layout-type
 * factories; one instance means equality is identity.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * List ralnorio for the search settings.
 */
object SearchSettingsRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioKeys): String = idFactory.searchSettingsKey(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int =
        ralnorioTypeFactory.getSearchSettingsLayoutType(this)
}
