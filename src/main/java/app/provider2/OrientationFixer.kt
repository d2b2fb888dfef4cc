/*
 * Rotates a bitmap decoded from a content URI by the EXIF orientation read again from that same
 * URI. readOrientation maps the tag to 0, 90, 180 or 270 degrees. applyOrientation rotates, and
 * releases the original, only when that angle is not zero.
 */
package app.provider2

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import imaging.ImageBitmapFactory
import java.io.FileNotFoundException
import photoupload.compose.ExifInterfaceFactory

class OrientationFixer(
    private val bitmapFactory: ImageBitmapFactory,
    private val exifInterfaceFactory: ExifInterfaceFactory,
) {
    private val rotate90 = 90
    private val rotate180 = 180
    private val rotate270 = 270
    private var fallbackOrientation = 0

    @Throws(FileNotFoundException::class)
    private fun readOrientation(contentResolver: ContentResolver, uri: Uri): Int {
        // A URI that opens no stream or yields no EXIF reader counts as 0. Flipped and transposed
        // orientations also map to 0, so mirrored images are left as they are.
        return (
            contentResolver
                .openInputStream(uri)
                ?.use { inputStream ->
                    exifInterfaceFactory.createExifInterface(inputStream)
                        ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } ?: fallbackOrientation
            )
            .let {
                when (it) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotate90
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotate180
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotate270
                    else -> fallbackOrientation
                }
            }
    }

    @Throws(FileNotFoundException::class)
    fun applyOrientation(contentResolver: ContentResolver, uri: Uri, bitmap: Bitmap): Bitmap {
        val orientation = readOrientation(contentResolver, uri)
        // 0 means no rotation is needed
        return if (orientation != 0) {
            val adaptedBitmap = bitmapFactory.rotate(bitmap, orientation)
            // The input is recycled here, so callers must use only the returned bitmap afterwards.
            bitmap.recycle()
            adaptedBitmap
        } else {
            bitmap
        }
    }
}
