/*
 * Another squareQuateVelImage overload, told apart by its parameters, that passes the url and the
 * fallback straight to SquareQuateVelFrameImage.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The partner profile's header picture (`ui/MatchProfilePicture`): the picture at [url], framed
 * while the profile is unlocked, [fallbackResourceId] while it loads or has none.
 */
@Composable
fun squareQuateVelImage(
    url: String,
    fallbackResourceId: Int,
    hasUnlockedIndicator: Boolean,
    modifier: Modifier = Modifier,
    shouldCache: Boolean,
    showOverlay: Boolean,
) {
    // The frame depends on hasUnlockedIndicator alone. No shape or shadow is set here.
    SquareQuateVelFrameImage(url = url, isFramed = hasUnlockedIndicator, resId = fallbackResourceId, modifier = modifier)
}
