/*
 * Reads the EXIF capture time of an image, from either a content URI or a file, and returns it as
 * ISO-8601 text. It returns null when there is no timestamp or it cannot be read.
 */
package app.provider2

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber
import photoupload.compose.ExifInterfaceFactory

@SuppressLint("RestrictedApi")
class ExifDateTimeExtractor(
    private val exifInterfaceFactory: ExifInterfaceFactory,
    private val contentResolver: ContentResolver
) : DateTimeExtractor {
    override fun get(uri: Uri): String? {
        // Returns null when the resolver opens no stream, and the stream is closed once the
        // timestamp has been read.
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            readDateTime(exifInterfaceFactory.createExifInterface(inputStream))
        }
    }

    override fun get(file: File): String? {
        val exifInterface = exifInterfaceFactory.createExifInterface(file)
        return readDateTime(exifInterface)
    }

    private fun readDateTime(exifInterface: ExifInterface): String? {
        try {
            // dateTime is in epoch milliseconds and is null when the image carries no date tag.
            return exifInterface.dateTime?.let {
                formatTimestamp(it)
            }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.w("Could not read datetime from image. Exception: $e")
            return null
        } catch (e: FileNotFoundException) {
            Timber.w("Could not read datetime from image. File does not exist: Exception: $e")
            return null
        }
    }
}
