/*
 * Implements UrlTransformer by returning every URL unchanged.
 */
package app.network

class IdentityUrlTransformer : UrlTransformer {

    override fun transform(url: String): String = url
}
