/*
 * Holds styling values for a selection button. Unless overridden, it uses a 3.dp border, centered
 * content and no padding.
 */
package ui.selectionbutton

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SelectionButtonConfig(
    val textColor: Color,
    val weight: FontWeight,
    val strokeColor: Color,
    val backgroundColor: Color,
    val borderWidth: Dp = 3.dp,
    val alignment: ContentAlignment = ContentAlignment.CENTER,
    val contentPadding: Dp = 0.dp,
)
