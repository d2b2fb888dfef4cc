/*
 * Builds the children settings item. The entity's optional single value becomes a list holding
 * zero or one string resource, and the shared formatter turns that list into the item's label.
 */
package premium.di

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import designsystem.R as DesignR
import searchsettings.ui.SelectionLabelFormatter
import searchsettingsres.R

class ChildrenMapper(private val itemLabelFactory: SelectionLabelFormatter) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem {
        val itemId = searchsettings.R.id.children
        // A null value becomes an empty list, so the formatter produces its label for no
        // selection.
        val children = from.children?.let { listOf(it.stringRes) } ?: emptyList()
        val titleRes = R.string.search_settings_title_children
        val iconRes = DesignR.drawable.ic_children

        return SearchSettingsItem.SimpleSearchSettingsItem(
                itemId,
                titleRes,
                itemLabelFactory.getSelectionLabel(itemId, children),
                iconRes
        )
    }
}
