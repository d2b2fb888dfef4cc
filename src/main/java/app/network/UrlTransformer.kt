/*
 * Declares a single String-to-String mapping applied to URLs.
 */
package app.network

interface UrlTransformer {
    fun transform(url: String): String
}
