/*
 * Draws the pill-shaped drag handle for a bottom sheet as one filled box. Its width and height
 * come from dimension resources, and its fill is the theme's outline color.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.AppTheme
import tokens.BottomSheetHandleTokens

/** Dls bottom sheet drag handle (pill). Uses sizes from dimension resources and a theme color. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    // Clip comes first in the chain, so the background drawn later is masked to CircleShape.
    // Because the box is a rectangle, that circle shape gives it fully rounded ends.
    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .size(
                    dimensionResource(BottomSheetHandleTokens.width),
                    dimensionResource(BottomSheetHandleTokens.height),
                )
                .background(AppTheme.outline()),
    )
}
