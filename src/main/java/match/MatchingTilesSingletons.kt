/*
 * Provides one shared composable lambda whose body is empty, so it emits no UI.
 */
package match

import androidx.compose.runtime.Composable

object MatchingTilesSingletons {
    val tilesContent: @Composable () -> Unit = {}
}
