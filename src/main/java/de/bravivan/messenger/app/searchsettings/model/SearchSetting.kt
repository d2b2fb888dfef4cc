/*
 * Defines what every search setting exposes: headline, icon and ID, plus queries answered through
 * SearchSettingItemTypeFactory. The selected options default to an empty list unless an
 * implementation overrides them.
 */
package de.bravivan.messenger.app.searchsettings.model

import pe.SearchSettingItemTypeFactory

interface SearchSetting {

    val headline: Int
    val iconResource: Int
    val id: Int

    fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int

    fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Boolean

    fun selectedOptionsStringResources(): List<Int> = emptyList()

    fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int
}
