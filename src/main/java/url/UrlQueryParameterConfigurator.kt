/*
 * The suspending configure returns its input string unchanged for every address.
 */
package url

/**
 * Sets the query parameters of a page the app opens in its web view. The tree names no parameter
 * that the legal pages take, so an address passes unchanged.
 */
class UrlQueryParameterConfigurator {

    suspend fun configure(url: String): String = url
}
