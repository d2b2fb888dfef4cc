/*
 * Draws a tappable hint row for first name and photo, made of an icon followed by hint text, on
 * the surface color. The row sits inside AnimatedVisibility, so flipping visible from true to
 * false shrinks it vertically out of the layout. Turning it back on shows it at once with no enter
 * animation.
 */
package section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import compose.modifiers.clickableOrNull
import common.CommonResources
import translations.Dimens

/**
 * Public top-level size, and it is also used for the hint's eye icon below.
 */
val iconSize = 24.dp

@Composable
fun OptInHintFirstnameAndPhoto(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With EnterTransition.None the row pops in fully sized, and only hiding it is animated.
    AnimatedVisibility(
        visible = visible,
        enter = EnterTransition.None,
        exit = shrinkVertically()
    ) {
        // The caller's modifier comes first, and clickableOrNull is applied before background and
        // padding. The padded, coloured area therefore sits inside whatever that call adds, and
        // fillMaxWidth is applied last.
        Row(
            modifier = modifier
                .clickableOrNull(onClick)
                .background(AppTheme.surfaceColor())
                .padding(vertical = SpacingTokens.medium())
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription leaves the icon out of accessibility, so only the hint
            // text is announced.
            Icon(
                imageVector = ImageVector.vectorResource(id = CommonResources.drawable.color_eye_logo_icon_digital_quality_90),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.large())
                    .size(iconSize),
                tint = AppTheme.iconTint()
            )
            // The icon already has large horizontal padding on both sides, so the text only needs
            // end padding to keep it off the right edge.
            Text(
                text = stringResource(id = Dimens.optInHint_hint_text),
                modifier = Modifier.padding(end = SpacingTokens.medium()),
                color = AppTheme.iconTint(),
                style = DlsTextStyles.bodyStyle()
            )
        }
    }
}
