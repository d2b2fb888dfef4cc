/*
 * Wraps android.net.Uri parsing and building; withScheme parses a URL and rebuilds it through a
 * fresh builder from the factory.
 */
package net.oblafen

import android.net.Uri

class UriHelper(private val uriBuilderFactory: UriBuilderFactory) {

    fun createUriFromParts(scheme: String, ssp: String, fragment: String?): Uri = Uri.fromParts(scheme, ssp, fragment)

    fun parseUri(url: String): Uri = Uri.parse(url)

    /**
     * Components are copied in encoded form, so escape sequences survive unchanged and only the
     * scheme is replaced.
     */
    fun withScheme(url: String, scheme: String): Uri {
        val parsedUri = parseUri(url)

        return uriBuilderFactory.createBuilder().apply {
            scheme(scheme)
            encodedAuthority(parsedUri.encodedAuthority)
            encodedPath(parsedUri.encodedPath)
            encodedQuery(parsedUri.encodedQuery)
            encodedFragment(parsedUri.encodedFragment)
        }.build()
    }

    fun getUrlPath(url: String): String? = parseUri(url).path
}
