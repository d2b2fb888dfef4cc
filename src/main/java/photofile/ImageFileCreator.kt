/*
 * Each call makes a new JPEG file in the app's external pictures directory and exposes it through
 * the FileProvider whose authority is the package name plus ".fileprovider", which the manifest
 * must declare.
 */
package photofile

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Creates an empty picture file for the camera to write to and gives its content address; null
 * when no file can be created.
 */
class ImageFileCreator(private val context: Context) {
    fun createUri(): Uri? = try {
        // createTempFile adds a random part between the prefix and the suffix and creates a file
        // that did not exist before.
        val file = File.createTempFile("photo_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } catch (exception: IOException) {
        // This is reached when the file cannot be created.
        null
    } catch (exception: IllegalArgumentException) {
        // FileProvider throws this when the file lies outside the paths configured for that
        // authority.
        null
    }
}
