/*
 * Shows the search settings as a scrolling list. Each item is drawn by a row composable picked by
 * its subtype, and user actions go back to the caller as UI events. Slider rows report range
 * changes, simple and location rows report clicks by item id, and premium rows report their
 * paywall origin.
 */
package searchsettings.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.LocationSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.PremiumSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SimpleSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SlideableSearchSetting
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent.ItemClicked
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent.OnPremiumItemClicked
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent.SliderSearchSettingUpdated
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import uicomponents.dividers.DividerSkin1
import app.ui.theme.SpacingTokens

/**
 * Evaluated once when the file's top-level values are initialized, then reused by every call as
 * the list's vertical padding.
 */
private val contentSpacing = SpacingTokens.defaultSpacing()

/**
 * Nothing here changes state. The only way out is handleUiEvent, so the caller owns what each
 * click or slider change does.
 */
@Composable
fun SearchSettingsContent(
    uiState: SearchSettingsUiState.Content,
    modifier: Modifier = Modifier,
    handleUiEvent: (SearchSettingsUiEvent) -> Unit,
) {
    // The padding is vertical only, so there is space before the first row and after the last row
    // but none at the sides.
    val contentPadding = PaddingValues(
        vertical = contentSpacing,
    )

    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // Keys are item ids, so Compose keeps each row's state when the list changes. Ids must be
        // unique within the items, or LazyColumn throws on duplicate keys.
        itemsIndexed(
            items = uiState.items,
            key = { _, item -> item.id },
        ) { index, item ->
            when (item) {
                is SlideableSearchSetting -> SliderSearchSetting(
                    item = item,
                    onRangeChanged = { start, end ->
                        handleUiEvent(SliderSearchSettingUpdated(item, start, end))
                    },
                )
                is SimpleSearchSettingsItem -> SimpleSearchSetting(
                    item = item,
                    onClick = {
                        handleUiEvent(ItemClicked(item.id))
                    }
                )
                is PremiumSearchSettingsItem -> PremiumSearchSetting(
                    item = item,
                    onClick = {
                        handleUiEvent(OnPremiumItemClicked(item.paywallOrigin))
                    }
                )
                is LocationSearchSettingsItem -> LocationSearchSetting(
                    item = item,
                    onClick = {
                        handleUiEvent(ItemClicked(item.id))
                    }
                )
            }

            // Divider between items, none after the last one.
            if (index < uiState.items.lastIndex) {
                // The divider is part of the same lazy item as its row. With three items, rows 0
                // and 1 get one and row 2 does not.
                DividerSkin1()
            }
        }
    }
}
