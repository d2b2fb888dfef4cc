/*
 * An abstract ViewModel, so the presenter outlives configuration changes; the fragment reads
 * pictures and initialIndex, collects navigationEvents, and calls close as its only action.
 */
package de.bravivan.gallery.view.ownprofile

import androidx.lifecycle.ViewModel
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent
import de.bravivan.pictures.domain.model.GalleryPicture
import kotlinx.coroutines.flow.Flow

/**
 * The own gallery's state: the pictures, the one shown first, and the way out.
 */
abstract class OwnGalleryPresenter : ViewModel() {
    abstract val pictures: List<GalleryPicture>
    abstract val initialIndex: Int
    abstract val navigationEvents: Flow<OwnGalleryNavigationEvent>
    abstract fun close()
}
