/*
 * A full-width loading block whose look comes from skeletonPlaceholder, switched on and off by
 * active.
 */
package app.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import compose.modifiers.skeletonPlaceholder

/**
 * A block of the given height that stands for content still loading (written from its caller,
 * the membership screen's loading content).
 */
@Composable
fun LoadingPlaceholder(height: Dp, active: Boolean) {
    // Padding comes before height, so height sizes the inner block and the layout takes 16 dp
    // more: a height of 48 dp occupies 64 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(height)
            .skeletonPlaceholder(active)
    )
}
