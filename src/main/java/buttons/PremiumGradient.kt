/*
 * Builds an android.graphics shader that runs the two colour resources from the top-left corner to
 * the bottom-right corner of the given size.
 */
package buttons

import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader

/**
 * Diagonal premium gold gradient for button text, spanning the given bounds.
 */
class PremiumGradient(private val resources: Resources) {

    /**
     * Height comes before width here. Null positions space the two colours evenly, and CLAMP
     * repeats the end colours past the bounds.
     */
    fun createShader(height: Int, width: Int): Shader =
        LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            intArrayOf(resources.getColor(R.color.dls_premium_gradient_start, null), resources.getColor(R.color.dls_premium_gradient_end, null)),
            null,
            Shader.TileMode.CLAMP,
        )
}
