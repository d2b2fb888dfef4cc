/*
 * parsePath returns the path of the parsed URI, or null when it has none, as for an opaque URI
 * such as one with a mailto scheme.
 */
package wrapper

import android.net.Uri

/**
 * Wraps Uri.parse so resolvers can be tested without the Android Uri parser.
 */
class UriParseWrapper {
    fun parse(data: String): Uri = Uri.parse(data)

    fun parsePath(data: String): String? = parse(data).path
}
