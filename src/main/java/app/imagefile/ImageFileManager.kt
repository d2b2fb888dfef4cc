/*
 * Declares looking up stored image files by name and storing a bitmap, with optional overwriting.
 */
package app.imagefile

import android.graphics.Bitmap
import java.io.File

interface ImageFileManager {
    fun getFile(name: String): File?

    suspend fun storeBitmap(bitmap: Bitmap, name: String, overwrite: Boolean = false): File?
}
