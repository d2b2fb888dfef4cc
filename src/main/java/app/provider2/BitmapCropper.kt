/*
 * Cuts a view-sized region out of an image that is shown zoomed and panned. The image is first
 * scaled to the view width times the user scale. If it still falls short of the view, it is
 * enlarged to cover it. The region is then cut around the bitmap's centre, shifted by the pan
 * offset.
 */
package app.provider2

import android.graphics.Bitmap
import de.bravivan.core.models.Result
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

class BitmapCropper {
    fun cropScaledBitmap(initialScale: Float, offset: Offset, viewSize: IntSize, image: Bitmap): Result<Bitmap> {
        // Example: a 1000x800 view, a 2000x1000 image and scale 1 give 1000x500, which the next
        // step grows by 800/500 to 1600x800.
        val analyzedScale = SizeUtils.scaleToWidth(viewSize, Size(image.width.toFloat(), image.height.toFloat())).times(initialScale)
        val scaledSize: Size = SizeUtils.scaleToFit(viewSize.toSize(), analyzedScale)
        val scaledBitmap = Bitmap.createScaledBitmap(
            image,
            scaledSize.width.roundToInt(),
            scaledSize.height.roundToInt(),
            false
        )

        // With that 1600x800 bitmap, x is 800 - 500 - offset.x and y is 0 - offset.y. Negative
        // starts are clamped to 0 below.
        val cutOutPosition = (scaledBitmap.width / 2F - viewSize.width / 2F - offset.x * initialScale)
        val cutOutCenterVertAlign = scaledBitmap.height / 2F - (viewSize.height / 2F) - offset.y * initialScale

        try {
            return Result.Success(
                Bitmap.createBitmap(
                    scaledBitmap,
                    SizeUtils.clampToNonNegative(cutOutPosition.roundToInt()),
                    SizeUtils.clampToNonNegative(cutOutCenterVertAlign.roundToInt()),
                    viewSize.width,
                    viewSize.height
                )
            )
        } catch (e: IllegalArgumentException) {
            // createBitmap throws when the view-sized region runs past the scaled bitmap's edge,
            // and that case is returned as an error value instead of being thrown.
            return Result.Error()
        }
    }
}
