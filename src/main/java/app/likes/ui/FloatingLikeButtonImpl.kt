package app.likes.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

/**
 * Written from its caller (`ui.MatchProfileFabArea`): the profile's floating like button, shown
 * once the header has collapsed past its threshold; filled when the profile is liked, dimmed while
 * the like is sent. [style], [showLikeAnimation], [progressStrokeColor] and [borderWidth] are not
 * drawn in this plain form.
 */
@Composable
fun FloatingLikeButtonImpl(
    isProgressAboveThreshold: Boolean,
    fillColor: Color,
    progressStrokeColor: Color,
    like: Boolean,
    style: Int,
    showLikeAnimation: Boolean,
    loading: Boolean,
    borderWidth: Dp,
    contentDescription: String,
    onClick: () -> Unit,
) {
    if (isProgressAboveThreshold) {
        FloatingActionButton(
            onClick = { if (!loading) onClick() },
            modifier = Modifier.alpha(if (loading) 0.5f else 1f).semantics { this.contentDescription = contentDescription },
            containerColor = if (like) fillColor else Color.White,
        ) {
            Icon(Icons.Filled.Favorite, contentDescription = null, tint = if (like) Color.White else fillColor)
        }
    }
}
