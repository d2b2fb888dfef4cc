/*
 * Wraps LifestyleChip with fixed theme colors, so the caller can vary only the outline color,
 * which defaults to AppColors.outline. Every other argument passes straight through, and the
 * visible label also serves as the accessibility description.
 */
package app.ui.lifestylechip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.lifestyle2.LifestyleChip
import app.ui.theme.AppColors
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleLoadingConfig

@Composable
fun NoSimilarityChip(
        label: String,
        icon: Int?,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true,
        isSelected: Boolean = false,
        loadingConfig: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
        color: Color = AppColors.outline,
        secondaryLabel: String? = null,
        content: (@Composable BoxScope.() -> Unit)? = null,
        onClick: () -> Unit = {}
) {
    // The surface background, primary text and onSurface icon colors are the same whatever
    // isSelected or isEnabled is.
    val backgroundColor = AppColors.surface
    val textColor = AppColors.primary
    val iconColor = AppColors.onSurface
    // This is always a 2 dp stroke in the given color, whereas SimilarityChip passes no border.
    val border = BorderStroke(2.dp, color)
    LifestyleChip(
            backgroundColor = backgroundColor,
            textColor = textColor,
            iconColor = iconColor,
            label = label,
            icon = icon,
            contentDescription = label,
            modifier = modifier,
            isEnabled = isEnabled,
            isSelected = isSelected,
            border = border,
            loadingConfig = loadingConfig,
            secondaryLabel = secondaryLabel,
            onClick = onClick,
            content = content
    )
}
