package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brushes of the unlock frame and of the dark overlays drawn over the lower half of images.
 */
object AppBrushes {
    private val frameStart = Color(0xFFC9A227)
    private val frameEnd = Color(0xFF8C6D12)

    /**
     * Bottom overlay: transparent at the middle of the image, darkening towards its lower edge.
     */
    val darkBottomBorder: Brush = Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color(0x99000000))
    )

    fun frameBorder(): Brush = Brush.linearGradient(colors = listOf(frameStart, frameEnd))

    /**
     * Light shade over the lower half that keeps text on the image readable.
     */
    fun darkTopBorder(): Brush = Brush.verticalGradient(
        colors = listOf(Color(0x33000000), Color(0x66000000))
    )
}
