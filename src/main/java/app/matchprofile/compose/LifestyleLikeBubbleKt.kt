/*
 * Draws a lifestyle like badge from three filled, shadowed shapes of falling size, stacked in a
 * centred box, with an icon drawn last on top. Each shape gets its size, shadow and top/end offset
 * from the constants below. The icon is either content-rendered or a selected/unselected icon.
 */
package app.matchprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dls.icon.DlsIcon
import app.likes.ui.ContentRenderer
import app.resources.CommonResources
import app.resources.ContentRes
import app.resources.DrawableResources
import app.ui.theme.AppTheme
import app.ui.theme.DlsColors
import app.ui.theme.SpacingTokens

@Composable
fun LifestyleLikeBubble(
    selected: Boolean,
    useContentRenderer: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.padding(iconPadding), contentAlignment = Alignment.Center) {
        // The 22dp back shape has a 3dp shadow and no padding, so it sits exactly in the centre.
        Box(modifier = Modifier.bubbleBarModifier(iconSize, topSpacing, PaddingValues()))
        Box(modifier = Modifier.bubbleBarModifier(barWidth, strokeWidth, barPadding))
        // Padding is applied before size, so it grows the laid-out box and not the shape. With
        // 4.69dp plus 24.31dp end padding the box is 29dp wide and centred, which puts the dot's
        // centre about 12.2dp toward the start. Its 18.63dp top padding moves it about 9.3dp down.
        Box(modifier = Modifier.bubbleBarModifier(dotSize, strokeWidth, outerPadding))
        if (useContentRenderer) {
            ContentRenderer(
                content = ContentRes.lifestyleLikeContent,
                iconSize = lifestyleIconSize,
                textIconSpacing = 0.dp,
                modifier = Modifier.padding(SpacingTokens.iconInset),
                iconBoxSize = lifestyleIconBoxSize,
            )
        } else {
            // The icon reuses the 22dp back shape's modifier with no shadow, so its fill lines up
            // with the back shape. The following padding then insets the icon inside that fill.
            DlsIcon(
                DrawableResources.painter(
                    if (selected) CommonResources.iconSelected else CommonResources.iconUnselected,
                ),
                null,
                Modifier.bubbleBarModifier(iconSize, 0.dp, PaddingValues()).padding(SpacingTokens.iconInset),
            )
        }
    }
}

private val iconSize = 22.dp
private val barWidth = 7.62f.dp
private val dotSize = 4.69f.dp
private val strokeWidth = 1.dp
private val topSpacing = 3.dp
private val outerPadding = PaddingValues(top = 18.63f.dp, end = 24.31f.dp)
private val barPadding = PaddingValues(top = 13.dp, end = 16.73f.dp)
private val iconPadding = PaddingValues(0.dp, 4.dp, 4.dp, 16.dp)
private val lifestyleIconSize = 14.dp
private val lifestyleIconBoxSize = 34.dp

// One shaped, shadowed and filled circle of the bubble.
private fun Modifier.bubbleBarModifier(size: Dp, elevation: Dp, padding: PaddingValues) = padding(padding)
    .size(size)
    .shadow(elevation, AppTheme.shape)
    .clip(AppTheme.shape)
    .background(DlsColors.bubbleBackground)
