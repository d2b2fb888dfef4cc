/*
 * Downloads the image at a URL on the IO dispatcher, decodes it into a bitmap and stores it
 * through the image file manager, returning that file's URI. A network error, an unsuccessful
 * response, an undecodable body or a failed store gives null.
 */
package de.bravivan.ralvarel.sharing.share.domain

import android.graphics.BitmapFactory
import app.imagefile.ImageFileManager
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageShareManagerImpl(
    private val okHttpClient: OkHttpClient,
    private val imageFileManager: ImageFileManager
) : ImageShareManager {

    override suspend fun createUri(url: String): URI? {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) BitmapFactory.decodeStream(response.body?.byteStream()) else null
                }
            }.getOrNull()
        } ?: return null
        // The file name uses the URL's hash as an unsigned number, so it has no minus sign, and
        // the same URL reuses and overwrites one file.
        return imageFileManager.storeBitmap(bitmap, SHARE_FILE_PREFIX + url.hashCode().toUInt(), overwrite = true)?.toURI()
    }

    private companion object {
        const val SHARE_FILE_PREFIX = "quiz_result_"
    }
}
