/*
 * Exposes a view id through a getter that reads R on each access.
 */
package ec0

import app.R

/**
 * The call screen's containers.
 */
object CallContainerIds {
    val overlayContainer: Int get() = R.id.overlay_container
}
