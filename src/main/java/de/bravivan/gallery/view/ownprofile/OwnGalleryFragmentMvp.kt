/*
 * Namespace interface that holds only the factory the fragment uses to build its presenter from
 * the navigation params.
 */
package de.bravivan.gallery.view.ownprofile

import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams

/**
 * The own gallery's contract between its screen and its presenter.
 */
interface OwnGalleryFragmentMvp {
    /** Creates the presenter for the pictures the gallery opens with. */
    interface PresenterFactory {
        fun create(params: OwnGalleryFragmentParams): OwnGalleryPresenter
    }
}
