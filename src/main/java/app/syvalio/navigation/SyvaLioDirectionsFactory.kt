/*
 * Interface producing a NavDirections value on each create call.
 */
package app.syvalio.navigation

import androidx.navigation.NavDirections

interface SyvaLioDirectionsFactory {
    fun create(): NavDirections
}
