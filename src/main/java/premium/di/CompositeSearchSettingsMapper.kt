/*
 * Runs every registered mapper against one entity and gathers the resulting items in ascending
 * order of their map keys.
 */
package premium.di

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

class CompositeSearchSettingsMapper(
    private val injectors: Map<Int, SearchSettingsMapper>
) {
    fun map(from: SearchSettingsEntity): List<SearchSettingsItem> {
        // The keys only set the order. Mappers that return null, such as a hidden location item,
        // are dropped from the list.
        return injectors.entries
            .sortedWith(ItemOrderComparator())
            .mapNotNull { (_, injector) -> injector.map(from) }
    }

    private class ItemOrderComparator : java.util.Comparator<Map.Entry<Int, SearchSettingsMapper>> {

        override fun compare(o1: Map.Entry<Int, SearchSettingsMapper>, o2: Map.Entry<Int, SearchSettingsMapper>) =
            compareValues(o1.key, o2.key)
    }
}
