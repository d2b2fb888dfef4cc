/*
 * Compresses a bitmap into a file at full quality on the dispatcher from getAccent, and reports
 * whether compression succeeded.
 */
package app.imagefile

import android.graphics.Bitmap
import app.dispatch.PaletteProvider
import de.bravivan.ralvarel.sharing.core.data.file.model.ImageType
import kotlinx.coroutines.withContext
import java.io.File

class ImageFileWriter(
    private val dispatcherProvider: PaletteProvider,
    private val fileOutputStreamFactory: FileOutputStreamFactory
) {

    suspend fun writeToFile(bitmap: Bitmap, file: File, imageType: ImageType): Boolean = withContext(dispatcherProvider.getAccent()) {
        compressToFile(bitmap, file, imageType)
    }

    /**
     * use closes the stream even when compress throws, the stream is flushed only after a
     * successful compress, and errors from opening the file propagate to the caller.
     */
    private fun compressToFile(bitmap: Bitmap, file: File, imageType: ImageType): Boolean = fileOutputStreamFactory.openOutputStream(file).use {
        bitmap.compress(imageType.getCompressFormat(), 100, it).also { isSuccess ->
            if (isSuccess) {
                it.flush()
            }
        }
    }

    private fun ImageType.getCompressFormat(): Bitmap.CompressFormat = when (this) {
        is ImageType.Jpeg -> Bitmap.CompressFormat.JPEG
    }
}
