/*
 * Models the section as a closed hierarchy, so a when over it must handle Disabled and every
 * Enabled case. deletionInProgress marks a removal that is under way, both for a selected song and
 * in the error state.
 */
package de.bravivan.dorsano.mysong.view.model

import de.bravivan.contract.mysong.domain.model.Song

/**
 * The own profile's song section: hidden, or shown with no song, the chosen song, or the error.
 */
sealed interface MySongSectionUiData {
    data object Disabled : MySongSectionUiData

    sealed interface Enabled : MySongSectionUiData {
        data object NoSongSelected : Enabled

        data class SongSelected(val song: Song, val deletionInProgress: Boolean) : Enabled

        data class Error(val deletionInProgress: Boolean) : Enabled
    }
}
