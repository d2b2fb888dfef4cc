package widgets

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.widgets.RoundQuateVelFrameImage

/**
 * Written from its caller (`ui.MatchProfileAppbar`): the round profile image of the collapsed bar,
 * the built `app.widgets.RoundQuateVelFrameImage` (its online dot for [shouldShowOnlineIndicator]).
 * [edgeSize], [shouldCache] and [shouldShowAnimation] are not drawn in this plain form.
 */
@Composable
fun String.roundProfileUnlockFrameImage(
    isProfileUnlocked: Boolean,
    edgeSize: Dp,
    size: Dp,
    modifier: Modifier = Modifier,
    shouldCache: Boolean,
    shouldShowAnimation: Boolean,
    shouldShowOnlineIndicator: Boolean,
) = RoundQuateVelFrameImage(
    url = this,
    pictureUnlocked = isProfileUnlocked,
    pictureShape = CircleShape,
    size = size,
    isVerified = shouldShowOnlineIndicator,
    isBlurred = false,
    showVerifiedProfile = shouldShowOnlineIndicator,
    onClick = {},
    modifier = modifier,
)
