/*
 * Turns download parameters into a DownloadManager request that saves into the public Downloads
 * folder and shows a notification that stays after completion.
 */
package draratia

import android.app.DownloadManager
import android.os.Environment
import android.webkit.URLUtil
import de.bravivan.core.android.model.DownloadParams
import net.oblafen.UriHelper

internal class DownloadRequestFactory(private val uriParseWrapper: UriHelper) {

    fun createRequest(downloadParams: DownloadParams): DownloadManager.Request {
        // The file name is guessed from the URL, Content-Disposition and MIME type. It is used
        // both as the notification title and as the saved file's name.
        val filename = URLUtil.guessFileName(downloadParams.url, downloadParams.contentDisposition, downloadParams.mimetype)

        return DownloadManager.Request(uriParseWrapper.parseUri(downloadParams.url)).apply {
            setMimeType(downloadParams.mimetype)
            addRequestHeader("User-Agent", downloadParams.userAgent)
            setTitle(filename)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
    }
}
