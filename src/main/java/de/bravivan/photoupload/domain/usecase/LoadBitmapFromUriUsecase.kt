/*
 * Checks an optional image Uri: it reads the content once to count its bytes, decodes it with the
 * decoder call chosen by ImageSource, turns the bitmap into a gallery image and maps the size and
 * decode outcome onto a Result. A null Uri gives Result.Error.Unknown.
 */
package de.bravivan.photoupload.domain.usecase

import decoder.BitmapDecoder
import crash.CrashManager
import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toFile
import de.bravivan.photoupload.domain.ImageSource
import de.bravivan.photoupload.domain.model.Result
import image.decodeGalleryImage
import timber.log.Timber

class LoadBitmapFromUriUsecase constructor(
    private val bitmapDecoder: BitmapDecoder,
    private val contentResolver: ContentResolver,
    private val crashManager: CrashManager,
) {
    operator fun invoke(uri: Uri?, source: ImageSource): Result {
        return uri?.let {
            val byteCount = getImageSize(uri)
            val bitmap = when (source) {
                ImageSource.URI -> bitmapDecoder.decodeUri(contentResolver, uri)
                ImageSource.FILE -> bitmapDecoder.decodeFile(uri.toFile())
            }
            val galleryImage = bitmap.decodeGalleryImage()

            // Branch order matters: 5000 bytes gives ImageLowResolution even when decoding worked,
            // while 12000000 bytes gives ImageTooLarge carrying the decoded image, or falls
            // through to Unknown if there is none.
            when {
                byteCount == null -> Result.Error.Unknown
                byteCount < 10240 -> Result.Error.ImageLowResolution
                // 10 MB == 10 * 1024 * 1024 Byte == 10485760 Byte
                byteCount > 10485760 && galleryImage != null -> Result.Error.ImageTooLarge(galleryImage)
                galleryImage != null -> Result.Success(galleryImage)
                else -> Result.Error.Unknown
            }
        } ?: Result.Error.Unknown
    }

    private fun getImageSize(uri: Uri): Int? {
        return try {
            // A null stream counts as 0 bytes and so ends as ImageLowResolution, whereas any
            // thrown exception gives null and so ends as Unknown.
            contentResolver.openInputStream(uri)?.use {
                it.readBytes().size
            } ?: 0
        } catch (e: Exception) {
            Timber.d(e)
            crashManager.logException(e)
            null
        }
    }
}
