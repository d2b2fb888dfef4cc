/*
 * Holds a plain search setting whose selected options are a list of string resource IDs. The
 * factory methods hand this object, statically typed as SimpleSearchSetting, to
 * SearchSettingItemTypeFactory for the any-option label, the completeness check and the item type.
 */
package de.bravivan.messenger.app.searchsettings.model

import pe.SearchSettingItemTypeFactory

data class SimpleSearchSetting(
    override val headline: Int,
    override val iconResource: Int,
    override val id: Int,
    private val values: List<Int>
) : SearchSetting {

    override fun selectedOptionsStringResources() = values

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.getStringResForAnyOption(this)
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.containsAllPossibleOptions(this)
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.type(this)
}
