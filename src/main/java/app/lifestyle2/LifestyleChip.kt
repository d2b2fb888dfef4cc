/*
 * Draws one pill-shaped lifestyle chip in Compose. The outer Box carries the semantics and an
 * optional overlay. The Surface inside handles clicks and colours, and a Row lays out a leading
 * spinner or icon before a one- or two-line label. The loading state is worked out once from the
 * loading config; it both swaps the leading element and disables clicks, while the other
 * parameters pass straight through to the views.
 */
package app.lifestyle2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleLoadingConfig

/**
 * 50 is a percentage of the shorter side, so the ends are fully round at any chip height.
 */
private val ChipShape = RoundedCornerShape(50)
/**
 * The spinner and the icon share this size, so the label keeps its place when loading starts or
 * ends.
 */
private val ChipIconSize = 20.dp

/**
 * A lifestyle chip: an optional icon before the label and an optional second line, in the given
 * colours. While the loading config says it is loading, a progress indicator replaces the icon
 * and clicks are ignored. [content] is drawn over the chip, e.g. a badge.
 */
@Composable
fun LifestyleChip(
    backgroundColor: Color,
    textColor: Color,
    iconColor: Color,
    label: String,
    icon: Int?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    border: BorderStroke? = null,
    loadingConfig: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
    secondaryLabel: String? = null,
    onClick: () -> Unit = {},
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Only a WithLoadingState whose isLoading is true counts as loading. WithoutLoadingState, and
    // a WithLoadingState holding false, both give false.
    val isLoading = (loadingConfig as? LifestyleLoadingConfig.WithLoadingState)?.isLoading == true
    Box(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
            selected = isSelected
        }
    ) {
        // The chip takes clicks only when it is enabled and not loading; for example, isEnabled
        // true with loading true leaves it disabled.
        Surface(
            onClick = onClick,
            enabled = isEnabled && !isLoading,
            shape = ChipShape,
            color = backgroundColor,
            contentColor = textColor,
            border = border,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner wins over the icon: with an icon given and loading true, only the
                // spinner shows. With no icon and no loading, no spacer is added either, so the
                // label starts right at the padding.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(ChipIconSize),
                        color = iconColor,
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                } else if (icon != null) {
                    // The icon has no description of its own; the chip's description on the Box
                    // covers it.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = iconColor,
                        modifier = Modifier.size(ChipIconSize),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Each line is cut to one line with an ellipsis. The second line appears whenever
                // secondaryLabel is not null, so an empty string still adds an empty line.
                Column {
                    Text(
                        text = label,
                        style = DlsTextStyles.labelStyle(textColor),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (secondaryLabel != null) {
                        Text(
                            text = secondaryLabel,
                            style = DlsTextStyles.captionStyle(textColor),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
        // Called after the Surface inside the Box, so the overlay is drawn on top of the chip and
        // can position itself with BoxScope alignment.
        content?.invoke(this)
    }
}
