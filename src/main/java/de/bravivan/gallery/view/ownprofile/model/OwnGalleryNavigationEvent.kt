/*
 * Sealed, so a when over the events can be exhaustive; Close carries no data.
 */
package de.bravivan.gallery.view.ownprofile.model

/**
 * Where the own gallery goes: it only closes.
 */
sealed interface OwnGalleryNavigationEvent {
    data object Close : OwnGalleryNavigationEvent
}
