/*
 * Sorts a URL string into mailto, http or https, or invalid.
 */
package draratia

import android.webkit.URLUtil

class UriSchemeResolver {

    private val mailtoString = "mailto:"
    private fun startsWithMailto(urlString: String) = urlString.startsWith(mailtoString)
    private fun isHttpOrHttps(urlString: String) =
            URLUtil.isHttpUrl(urlString) or URLUtil.isHttpsUrl(urlString)

    fun resolve(schema: String): UrlCheckResult = when {
        startsWithMailto(schema) -> UrlCheckResult.MailtoUrl(schema)
        isHttpOrHttps(schema) -> UrlCheckResult.ValidUrl(schema)
        else -> UrlCheckResult.InvalidUrl(schema)
    }
}
