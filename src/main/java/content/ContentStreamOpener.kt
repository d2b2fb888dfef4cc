/*
 * Opens a content URI for reading; the caller must close the stream.
 */
package content

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

object ContentStreamOpener {
    fun open(contentResolver: ContentResolver, uri: Uri): InputStream? = contentResolver.openInputStream(uri)
}
