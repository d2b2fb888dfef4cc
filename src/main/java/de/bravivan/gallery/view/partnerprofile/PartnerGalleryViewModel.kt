/*
 * Declares what the partner gallery fragment needs from its view model: a StateFlow of screen
 * state, a Flow of navigation events and a single entry point for user events. The assisted
 * factory builds the concrete implementation from the fragment's params at runtime.
 */
package de.bravivan.gallery.view.partnerprofile

import androidx.lifecycle.ViewModel
import dagger.assisted.AssistedFactory
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PartnerGalleryViewModel: ViewModel() {
    @AssistedFactory
    interface ViewModelFactory {
        fun create(params: PartnerGalleryFragmentParams): PartnerGalleryViewModelImpl
    }

    abstract val navigationEvents: Flow<PartnerGalleryNavigationEvent>
    abstract val uiState: StateFlow<PartnerGalleryUiState>

    abstract fun handleUiEvent(event: PartnerGalleryUiEvent)
}
