/*
 * Wraps the Material 3 FilterChip for lifestyle editing. The chip keeps no state of its own, so
 * the caller must flip selected in onClick.
 */
package app.ui.lifestylechip

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A lifestyle that can be selected, with its icon; a selected one is filled in [containerColor].
 */
@Composable
fun EditLifestyleChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    iconResId: Int,
    containerColor: Color,
    modifier: Modifier = Modifier,
    trailingContent: @Composable () -> Unit,
) {
    // Only selected chips get containerColor and white text, while unselected chips keep the
    // FilterChipDefaults colours. The icon has no content description, so accessibility services
    // read the label alone.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier,
        leadingIcon = { Icon(painterResource(iconResId), contentDescription = null) },
        trailingIcon = trailingContent,
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = containerColor, selectedLabelColor = Color.White),
    )
}
