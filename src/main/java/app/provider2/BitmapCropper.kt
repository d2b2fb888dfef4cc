package app.provider2

import android.graphics.Bitmap
import de.bravivan.core.models.Result
import h1.r_2
import h1.s_2
import kotlin.math.roundToInt
import s0.g_2
import s0.m_2
import s0.n_2

/**
 * Cuts a view-sized region from an image that the user scaled by initialScale and moved by offset.
 */
class BitmapCropper {
    fun cropScaledBitmap(initialScale: Float, offset: g_2, viewSize: r_2, image: Bitmap): Result<Bitmap> {
        // First fits the image width to the view, then applies the user's zoom.
        val analyzedScale = SizeUtils.scaleToWidth(viewSize, n_2.a(image.width.toFloat(), image.height.toFloat())).n(initialScale)
        val scaledSize: m_2 = SizeUtils.scaleToFit(s_2.d(viewSize), analyzedScale)
        val scaledBitmap = Bitmap.createScaledBitmap(
            image,
            scaledSize.k().roundToInt(),
            scaledSize.i().roundToInt(),
            false
        )

        // The crop origin is the scaled bitmap's centre minus half the view, shifted against the
        // pan offset.
        val cutOutPosition = (scaledBitmap.width / 2F - viewSize.g() / 2F - offset.m() * initialScale)
        val cutOutCenterVertAlign = scaledBitmap.height / 2F - (viewSize.f() / 2F) - offset.n() * initialScale

        // Clamping only guards the left and top edges; a crop running past the right or bottom
        // edge throws here and becomes an error result.
        try {
            return Result.Success(
                Bitmap.createBitmap(
                    scaledBitmap,
                    SizeUtils.clampToNonNegative(cutOutPosition.roundToInt()),
                    SizeUtils.clampToNonNegative(cutOutCenterVertAlign.roundToInt()),
                    viewSize.g(),
                    viewSize.f()
                )
            )
        } catch (e: IllegalArgumentException) {
            return Result.Error()
        }
    }
}
