/*
 * Stacks the picture and an optional badge in one Box. The picture is clipped to a circle, and the
 * badge lies on top of it because it is drawn second.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A round partner picture with the unlock frame's badge when the profile is unlocked (written from
 * its caller, messaging/compose/MessagingToolbar, over the built RoundQuateVelFrameImage); a compact
 * picture has no shadow.
 */
@Composable
fun roundQuateVelFrameImage(
    imageUrl: String,
    showUnlockFrame: Boolean,
    unlockFrameIcon: Int,
    size: Dp,
    compact: Boolean,
) {
    Box {
        RoundQuateVelFrameImage(
            url = imageUrl,
            hasShadow = !compact,
            resId = R.drawable.img_profile_placeholder,
            size = size,
            modifier = Modifier.clip(CircleShape),
        )
        // The badge is half the picture's size and pinned to the bottom end. For example, a 48 dp
        // picture gets a 24 dp badge in its lower corner.
        if (showUnlockFrame) {
            Image(
                painter = painterResource(unlockFrameIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd).size(size / 2),
            )
        }
    }
}
