/*
 * Maps a contact picture's flags onto the general RoundQuateVelFrameImage overload. The picture is
 * never shadowed and is always clickable.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A contact's picture in the given shape: a locked picture shows the placeholder, a blurred one is
 * dimmed, and a verified contact carries the indicator while verification is shown.
 */
@Composable
fun RoundQuateVelFrameImage(
    url: String,
    pictureUnlocked: Boolean,
    pictureShape: Shape,
    size: Dp,
    isVerified: Boolean,
    isBlurred: Boolean,
    showVerifiedProfile: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A locked picture is passed as an empty url. The indicator needs isVerified and
    // showVerifiedProfile both true, so a verified contact whose verification is hidden shows
    // none.
    RoundQuateVelFrameImage(
        url = if (pictureUnlocked) url else "",
        hasShadow = false,
        resId = R.drawable.img_profile_placeholder,
        size = size,
        modifier = modifier.clip(pictureShape),
        showOnlineIndicator = isVerified && showVerifiedProfile,
        isDimmed = isBlurred,
        isClickable = true,
        onClick = onClick,
    )
}
