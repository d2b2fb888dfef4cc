/*
 * Draws a tappable card row: an icon with an optional error-colored dot, a title above a text, and
 * a close button. For accessibility the whole card reads as one element with the given
 * description.
 */
package badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * A badge that introduces a feature: the icon of [style], a title and a text, and a close button
 * that calls [onDismissed]. Tapping the badge calls [onClick]; [showDot] marks it as new.
 */
@Composable
fun OnboardingBadge(
    title: String,
    text: String,
    contentDescription: String,
    @DrawableRes style: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDismissed: () -> Unit = {},
    showDot: Boolean = false,
) {
    // The order of the modifiers matters. Clip comes before background to give the card its shape,
    // clickable comes after clip to keep the ripple inside it, and padding comes last so the
    // padded area is still tappable. mergeDescendants lets screen readers announce the card once.
    Row(
        modifier = modifier
            .clip(DlsShapes.card)
            .background(AppColors.surface)
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription }
            .padding(SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box stacks the dot over the icon's top-right corner.
        Box {
            // The icon has no description of its own because the merged card already carries one.
            Icon(
                painter = painterResource(style),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            if (showDot) {
                // The dot is clipped to a circle before its fill, so it draws round.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(AppColors.error)
                )
            }
        }
        Spacer(modifier = Modifier.width(SpacingTokens.small))
        // weight(1f) gives the texts all the width left after the icon and the button. This keeps
        // the close button at the end and lets long text wrap.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = DlsTextStyles.labelBoldStyle(AppColors.text))
            Text(text = text, style = DlsTextStyles.captionStyle(AppColors.text))
        }
        // The close button has its own click, separate from onClick. Both default to doing
        // nothing.
        IconButton(onClick = onDismissed) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
