/*
 * Turns a file into a content URI through androidx FileProvider, fetching the authority on each
 * call.
 */
package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileUriProvider(
    private val context: Context,
    private val authorityProvider: AuthorityProvider
) {

    fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        authorityProvider.getAuthority(),
        file
    )
}
