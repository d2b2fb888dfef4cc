/*
 * Builds the child desire settings item. The entity's optional single choice becomes a list
 * holding zero or one string resource, and the shared formatter turns that list into the item's
 * label.
 */
package premium.di

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import designsystem.R as DesignR
import searchsettings.ui.SelectionLabelFormatter
import searchsettingsres.R

class ChildDesireMapper(private val itemLabelFactory: SelectionLabelFormatter) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem {
        val itemId = searchsettings.R.id.childDesire
        // A null choice becomes an empty list rather than null, so the formatter always gets a
        // list.
        val childDesire = from.childDesire?.let { listOf(it.stringRes) } ?: emptyList()
        val titleRes = R.string.search_settings_title_child_desire
        val iconRes = DesignR.drawable.ic_child_desire

        return SearchSettingsItem.SimpleSearchSettingsItem(
            itemId,
            titleRes,
            itemLabelFactory.getSelectionLabel(itemId, childDesire),
            iconRes
        )
    }
}
