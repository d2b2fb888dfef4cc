/*
 * Stores bitmaps as JPEG files in an ImageFileDirectory and finds them again by name. Each name
 * gets the JPEG extension appended, the directory creates or returns the file, and ImageFileWriter
 * compresses the bitmap into it. Failures are logged to the CrashLogger and become a null result
 * instead of propagating.
 */
package app.imagefile

import android.graphics.Bitmap
import app.data.CrashLogger
import java.io.File

class ImageFileManagerImpl(
    private val crashManager: CrashLogger,
    private val directory: ImageFileDirectory,
    private val imageFileWriter: ImageFileWriter
) : ImageFileManager {
    override suspend fun storeBitmap(
        bitmap: Bitmap,
        name: String,
        overwrite: Boolean
    ): File? {
        // Blank names yield null without touching the directory.
        if (name.isBlank()) return null

        return storeBitmapInternal(bitmap, name, overwrite)
    }

    override fun getFile(name: String): File? {
        if (name.isBlank()) return null

        return runCatching {
            directory.get(name.toFileName())
        }.onFailure {
            crashManager.logException(it)
        }.getOrNull()
    }

    private suspend fun storeBitmapInternal(bitmap: Bitmap, name: String, overwrite: Boolean): File? {
        return runCatching {
            directory.createFile(name.toFileName())
        }.onFailure {
            crashManager.logException(it)
        }.getOrNull()?.run {
            runCatching {
                // An existing file is reused unless overwriting was requested
                if (exists() && !overwrite) return this
                // A false result from the writer gives null.
                writeToFile(bitmap, this).let {
                    if (it) this else null
                }
            }.getOrElse {
                crashManager.logException(it)
                null
            }
        }
    }

    /**
     * Appends jpegType's extension after a dot, so getFile and storeBitmap resolve the same file
     * name.
     */
    private fun String.toFileName(): String = "$this.${jpegType.extension}"

    private suspend fun writeToFile(bitmap: Bitmap, file: File) = imageFileWriter.writeToFile(bitmap, file, jpegType)
}
