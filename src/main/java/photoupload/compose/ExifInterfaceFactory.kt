/*
 * Creates ExifInterface readers from either a file or an input stream, through an instance callers
 * can hold.
 */
package photoupload.compose

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.InputStream

class ExifInterfaceFactory {
    fun createExifInterface(file: File) = ExifInterface(file)
    fun createExifInterface(inputStream: InputStream) = ExifInterface(inputStream)
}
