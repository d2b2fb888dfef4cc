/*
 * Concrete presenter that serves the params' pictures unchanged and sends close requests through a
 * buffered channel.
 */
package de.bravivan.gallery.view.ownprofile

import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The own gallery's presenter over the pictures it was opened with; an index outside them shows
 * the first.
 */
class OwnGalleryFragment2(params: OwnGalleryFragmentParams) : OwnGalleryPresenter() {
    override val pictures = params.pictures
    /**
     * Example: index 5 or -1 with 3 pictures gives 0; with no pictures, every index gives 0.
     */
    override val initialIndex = params.index.takeIf { it in params.pictures.indices } ?: 0

    private val navigation = Channel<OwnGalleryNavigationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and the buffer keeps events sent while
     * nobody is collecting.
     */
    override val navigationEvents = navigation.receiveAsFlow()

    override fun close() {
        // trySend never suspends, so close can be called straight from a click handler.
        navigation.trySend(OwnGalleryNavigationEvent.Close)
    }
}
