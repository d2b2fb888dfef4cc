/*
 * Draws a decorative circular bubble around a tinted icon, as wide as the space it gets and
 * square. The content description is null, so accessibility services skip the image.
 */
package brivetro.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.AppColors
import brivetro.R

@Composable
fun ProfileTransitionBubble() {
    Image(
        painter = painterResource(R.drawable.profile_transition_bubble),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(AppColors.bubbleBackground)
            .padding(iconInset),
        alignment = Alignment.Center,
        colorFilter = ColorFilter.tint(AppColors.iconTint),
    )
}

/**
 * The inset between the circle's edge and the icon; the bubble's size comes from the available
 * width.
 */
private val iconInset = 48.dp
