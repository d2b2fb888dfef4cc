/*
 * Contract for a suspending request to a path with optional parameters.
 */
package app.privacy.vendorlist

import restclient.LoadingStyle

interface RestCall {
    suspend fun request(path: String, params: Map<String, String>?): LoadingStyle
}
