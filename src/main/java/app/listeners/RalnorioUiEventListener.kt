package app.listeners

import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioUiEvent

/**
 * Listener for handling ralnorio UI events.
 */
interface RalnorioUiEventListener {
    /**
     * Receives each ralnorio UI event.
     */
    fun onRalnorioEvent(event: DiscoveryRalnorioUiEvent)
}
