/*
 * Maps an id, a URL or a token to the navigation directions to follow.
 */
package deviceverification

import androidx.navigation.NavDirections

interface DeviceVerificationActionProvider {
    fun actionForId(id: Long): NavDirections
    fun actionForUrl(url: String): NavDirections
    fun actionForToken(token: String): NavDirections
}
