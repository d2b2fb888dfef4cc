/*
 * Describes a slider search setting with min and max bounds, minRange, tickInterval and the
 * current min and max values. It keeps the interface's empty selectedOptionsStringResources and
 * passes itself, typed concretely, to the factory for the label, completeness and type lookups.
 */
package de.bravivan.messenger.app.searchsettings.model

import pe.SearchSettingItemTypeFactory

data class SlideableSearchSetting(
    override val headline: Int,
    override val iconResource: Int,
    override val id: Int,
    val minValue: Int,
    val maxValue: Int,
    val minRange: Int,
    val tickInterval: Int,
    val currentMinValue: Int,
    val currentMaxValue: Int
) : SearchSetting {

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.getStringResForAnyOption(this)
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.containsAllPossibleOptions(this)
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory) = searchSettingItemTypeFactory.type(this)
}
