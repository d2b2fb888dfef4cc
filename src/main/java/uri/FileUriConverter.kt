/*
 * A stateless object whose single method forwards to the AndroidX Uri.toFile extension.
 */
package uri

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

object FileUriConverter {
    /**
     * Only file:// uris have a file; others throw IllegalArgumentException.
     */
    fun toFile(uri: Uri): File = uri.toFile()
}
