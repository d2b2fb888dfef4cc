/*
 * One-off actions the fragment carries out: leave the screen, or open the share chooser for an
 * image URI.
 */
package de.bravivan.ralvarel.result.view.model

import java.net.URI

sealed interface RalvaRelResultNavigationEvent {
    data object NavigateBack : RalvaRelResultNavigationEvent

    data class ShareImage(val uri: URI) : RalvaRelResultNavigationEvent
}
