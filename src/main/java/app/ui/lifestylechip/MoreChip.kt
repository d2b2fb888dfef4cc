/*
 * Draws a compact filter chip with a plus icon and a one-line label taken from the caller's text,
 * and reports taps through onClick. A single interaction source ties the chip's press state to its
 * border color. The selection flag and the caller's color decide the label, icon and container
 * colors. The chip keeps no selection state of its own, so its look changes only when the caller
 * passes a new isSelected.
 */
package app.ui.lifestylechip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.ChipCornerSize
import app.ui.theme.Dimens
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsTheme

@Composable
fun MoreChip(
    color: Color,
    numberOfAdditionalElements: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // This same source is handed to FilterChip below, so collectIsPressedAsState sees presses on
    // the chip itself.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // True only while a press is in progress; each change recomposes and recomputes
    // backgroundColor.
    val isPressed by interactionSource.collectIsPressedAsState()
    val borderWidth = remember { 2.dp }
    // Keyed on isSelected and color, so changes to either update the label, icon and border tint.
    val borderSelected = remember(isSelected, color) { if (isSelected) color else AppColors.primary }
    val textColor = remember { AppColors.onPrimary }
    // Despite its name, this value only colors the unselected border: onPrimary at rest, black
    // while pressed.
    val backgroundColor = remember(isPressed) { if (isPressed) Color.Black else textColor }

    Box(
        modifier = Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        val chipModifier = Modifier.height(Dimens.chipHeight)
        // Keeps the theme's small shape but sets all four corners to ChipCornerSize.
        val chipShape = DlsTheme.shapes.small.copy(all = ChipCornerSize)
        // Because FilterChip gets selected = false, only the unselected slots of these colors
        // show. When selected, the container is the caller's color at 8% alpha, and the label and
        // icon use the full color.
        val chipColors = if (isSelected) {
            FilterChipDefaults.filterChipColors(
                containerColor = color.copy(alpha = 0.08f),
                labelColor = color,
                iconColor = color,
                selectedContainerColor = color.copy(alpha = 0.16f),
                selectedLabelColor = color,
                selectedLeadingIconColor = color,
                selectedTrailingIconColor = color
            )
        } else {
            // In this branch borderSelected is always AppColors.primary, so the label and icon use
            // primary and the container keeps the library default.
            FilterChipDefaults.filterChipColors(
                labelColor = borderSelected,
                iconColor = borderSelected,
                selectedContainerColor = textColor,
                selectedLabelColor = borderSelected,
                selectedLeadingIconColor = borderSelected,
                selectedTrailingIconColor = borderSelected
            )
        }
        // Selected chips have no outline; unselected ones get a 2 dp stroke that turns black
        // during a press.
        val border = if (!isSelected) BorderStroke(borderWidth, backgroundColor) else null
        // The chip itself is never in Material's selected state; selection only changes its colors.
        FilterChip(
            selected = false,
            onClick = onClick,
            label = {
                Text(
                    text = numberOfAdditionalElements,
                    modifier = Modifier.padding(bottom = Dimens.labelBottomPadding),
                    color = borderSelected,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DlsTextStyles.bodyStyle()
                )
            },
            modifier = chipModifier,
            enabled = true,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            },
            shape = chipShape,
            colors = chipColors,
            border = border,
            interactionSource = interactionSource
        )
    }
}
