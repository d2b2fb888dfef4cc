/*
 * Holds a search setting whose selected options are string resource IDs and that also carries a
 * PaywallOrigin. Each factory-based method passes this object, statically typed as
 * PremiumSearchSetting, to SearchSettingItemTypeFactory.
 */
package de.bravivan.messenger.app.searchsettings.model

import de.bravivan.messenger.payment.model.PaywallOrigin
import pe.SearchSettingItemTypeFactory

data class PremiumSearchSetting(
    override val headline: Int,
    override val iconResource: Int,
    override val id: Int,
    private val values: List<Int>,
    val origin: PaywallOrigin
) : SearchSetting {

    override fun selectedOptionsStringResources() = values

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.getStringResForAnyOption(this)
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.containsAllPossibleOptions(this)
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.type(this)
}
