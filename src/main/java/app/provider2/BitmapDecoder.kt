/*
 * Decodes images from a file path or a content URI into bitmaps whose sides are at most 4096
 * pixels, then turns them upright. Both paths read only the bounds first, pick a power-of-two
 * sample size, and then decode the pixels. The file path reads the EXIF orientation itself and
 * applies a matrix, while the URI path hands the bitmap to OrientationFixer. The URI path logs any
 * exception and returns null, while the file path has no catch of its own.
 */
package app.provider2

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.data.CrashLogger
import content.ContentStreamOpener
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BitmapDecoder(
    private val bitmapOrientationUtils: OrientationFixer,
    private val crashManager: CrashLogger
) {
    private suspend fun safeDecodeFile(filePathName: String): Bitmap {
        val options = BitmapFactory.Options()
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePathName, options)
        var newSampleSize = 1
        // The sample size doubles until both sides fit, so a 10000x6000 file needs 4 and decodes
        // to 2500x1500.
        while (options.outWidth / newSampleSize > 4096 || options.outHeight / newSampleSize > 4096) {
            newSampleSize = newSampleSize shl 1
        }
        options.inSampleSize = newSampleSize
        options.inJustDecodeBounds = false
        // Only the pixel decode is moved to the IO dispatcher; the bounds pass above runs on the
        // caller's context.
        var bitmap: Bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(filePathName, options)
        }
        val matrix = orientationMatrix(filePathName)
        if (matrix != null) {
            val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            // The transformed copy replaces the source, so the source is recycled to free its
            // pixel memory at once.
            bitmap.recycle()
            bitmap = newBitmap
        }
        return bitmap
    }

    private fun orientationMatrix(filePathName: String): Matrix? {
        return try {
            val orientationEXIF =
                ExifInterface(filePathName).getAttributeInt("Orientation", 0)
            val matrix = Matrix()
            // Cases follow the EXIF orientation values; 0, 1 and any other value return null,
            // which means no transform.
            when (orientationEXIF) {
                3 -> matrix.setRotate(180F)
                2 -> matrix.setScale(-1F, 1F)
                4 -> {
                    matrix.setRotate(180F)
                    // postScale is applied after the rotation, so the mirror acts on the already
                    // rotated image.
                    matrix.postScale(-1F, 1F)
                }
                5 -> {
                    matrix.setRotate(90F)
                    matrix.postScale(-1F, 1F)
                }
                6 -> matrix.setRotate(90F)
                7 -> {
                    matrix.setRotate(-90F)
                    matrix.postScale(-1F, 1F)
                }
                8 -> matrix.setRotate(-90F)
                else -> return null
            }
            matrix
        } catch (exception: IOException) {
            Timber.e(exception)
            // Unreadable EXIF data falls back to no transform instead of failing the whole decode.
            null
        } catch (outOfMemoryException: OutOfMemoryError) {
            Timber.e(outOfMemoryException)
            null
        }
    }

    suspend fun decodeFile(file: File): Bitmap {
        return safeDecodeFile(file.absolutePath)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun safeDecodeUri(contentResolver: ContentResolver, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val boundsOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // A stream can be read only once, so the bounds pass and the pixel pass each open
            // their own.
            val decodeBounds = ContentStreamOpener.open(contentResolver, uri)
            decodeBounds?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, boundsOptions)
            }
            boundsOptions.inSampleSize = 1
            while (boundsOptions.outWidth / boundsOptions.inSampleSize > MAX_RESOLUTION ||
                boundsOptions.outHeight / boundsOptions.inSampleSize > MAX_RESOLUTION
            ) {
                boundsOptions.inSampleSize = boundsOptions.inSampleSize shl 1
            }
            boundsOptions.inJustDecodeBounds = false
            val decodeStream = ContentStreamOpener.open(contentResolver, uri)
            decodeStream?.use {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, boundsOptions)
                // If decoding yields null, the !! throws and the catch leaves the result null. If
                // the orientation step throws, the unrotated bitmap is returned.
                bitmap = bitmapOrientationUtils.applyOrientation(contentResolver, uri, bitmap!!)
            }
        } catch (e: Exception) {
            Timber.e(e)
            crashManager.logException(e)
        }
        return bitmap
    }

    companion object {
        private const val MAX_RESOLUTION = 4096
    }
}
