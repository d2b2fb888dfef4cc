package de.bravivan.ralvarel.sharing.share.domain

import java.net.URI

/**
 * Makes an image shareable: it is loaded from its URL and stored as a file.
 */
interface ImageShareManager {
    /**
     * Returns null when the image could not be loaded or stored.
     */
    suspend fun createUri(url: String): URI?
}
