/*
 * Turns a Uri into a bitmap Result. It first measures the image by reading the whole stream into
 * memory. It then decodes through a File built from the Uri or directly through the
 * ContentResolver, as ImageSource chooses. The size and the decode outcome are combined with the
 * same byte thresholds as the file-based use case. Read failures are logged before they become
 * Unknown.
 */
package de.bravivan.photoupload.domain.usecase

import android.content.ContentResolver
import android.net.Uri
import app.provider2.BitmapDecoder
import content.ContentStreamOpener
import app.data.CrashLogger
import logging.Logger
import stream.StreamReader
import uri.FileUriConverter
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.Result
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase

class LoadBitmapFromUriUseCaseImpl(
    private val bitmapDecoder: BitmapDecoder,
    private val contentResolver: ContentResolver,
    private val crashManager: CrashLogger
) : LoadBitmapFromUriUseCase {

    /**
     * Counts bytes by reading the entire stream, so memory use grows with the image. Returns null
     * only when opening or reading throws, after the exception goes to both loggers.
     */
    private suspend fun getImageSize(uri: Uri): Int? {
        return try {
            val inputStream = ContentStreamOpener.open(contentResolver, uri)
            val imageData = inputStream?.use { StreamReader.readBytes(it) }
            imageData?.size ?: 0 // no stream gives size 0, reported as low resolution
        } catch (e: Exception) {
            Logger.logError(e)
            crashManager.logException(e)
            null
        }
    }

    override suspend operator fun invoke(uri: Uri?, source: ImageSource): Result {
        if (uri == null) return Result.Error.Unknown
        val imageSize = getImageSize(uri)

        val bitmap = when (source) {
            // FILE needs the Uri to be convertible to a filesystem File; URI decodes through the
            // content resolver instead.
            ImageSource.FILE -> bitmapDecoder.decodeFile(FileUriConverter.toFile(uri))
            ImageSource.URI -> bitmapDecoder.safeDecodeUri(contentResolver, uri)
        }
        // sizes in bytes: below 10 KiB is too small, above 10 MiB too large
        return when {
            // A null size means reading threw, so Unknown wins even if the bitmap decoded. A
            // missing stream gives size 0 instead, which lands on ImageLowResolution.
            imageSize == null -> Result.Error.Unknown
            imageSize < 10240 -> Result.Error.ImageLowResolution
            imageSize > 10485760 && bitmap != null -> Result.Error.ImageTooLarge(bitmap)
            bitmap != null -> Result.Success(bitmap)
            else -> Result.Error.Unknown
        }
    }
}
