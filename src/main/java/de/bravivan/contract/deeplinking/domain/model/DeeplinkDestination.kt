package de.bravivan.contract.deeplinking.domain.model

import androidx.annotation.IdRes

/**
 * Where a deep link leads. Destinations other than graph destinations are opened by a
 * DeeplinkHandler that accepts them.
 */
interface DeeplinkDestination {
    /**
     * A destination of the main navigation graph, opened with the given arguments.
     */
    data class GraphDestination(
        @IdRes val id: Int,
        val args: Map<String, Any?>
    ) : DeeplinkDestination
}
