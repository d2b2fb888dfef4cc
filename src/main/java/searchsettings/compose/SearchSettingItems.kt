/*
 * Composables for the search settings list. The tappable rows for simple, premium and location
 * settings share one private row layout and differ only in the item type they accept. The slider
 * row shows a range slider and reports the new bounds as whole numbers.
 */
package searchsettings.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

/*
 * Not in the tree; written from their caller (SearchSettingsContent): the rows of the search
 * settings, each with its icon, title and the current choice.
 */

@Composable
private fun SearchSettingRow(iconRes: Int, titleRes: Int, label: String, onClick: () -> Unit) {
    // The whole row width is clickable, and because padding comes after clickable, the vertical
    // padding lies inside the click area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a content description, accessibility services skip the icon and read the texts.
        Icon(painterResource(iconRes), contentDescription = null)
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(stringResource(titleRes))
            // label is shown as given, while the title is looked up from its resource.
            Text(label)
        }
    }
}

/**
 * Differs from the premium and location rows only in the item type it accepts.
 */
@Composable
fun SimpleSearchSetting(item: SearchSettingsItem.SimpleSearchSettingsItem, onClick: () -> Unit) =
    SearchSettingRow(item.iconRes, item.titleRes, item.label, onClick)

@Composable
fun PremiumSearchSetting(item: SearchSettingsItem.PremiumSearchSettingsItem, onClick: () -> Unit) =
    SearchSettingRow(item.iconRes, item.titleRes, item.label, onClick)

@Composable
fun LocationSearchSetting(item: SearchSettingsItem.LocationSearchSettingsItem, onClick: () -> Unit) =
    SearchSettingRow(item.iconRes, item.titleRes, item.label, onClick)

@Composable
fun SliderSearchSetting(item: SearchSettingsItem.SlideableSearchSetting, onRangeChanged: (Int, Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(stringResource(item.titleRes))
        Text(item.label)
        // The track spans params' min to max and the thumbs sit at values' start and end.
        // onValueChange fires on every drag step, and toInt truncates, so a thumb at 30.9 is
        // reported as 30.
        RangeSlider(
            value = item.values.startValue.toFloat()..item.values.endValue.toFloat(),
            onValueChange = { onRangeChanged(it.start.toInt(), it.endInclusive.toInt()) },
            valueRange = item.params.minValue.toFloat()..item.params.maxValue.toFloat(),
        )
    }
}
