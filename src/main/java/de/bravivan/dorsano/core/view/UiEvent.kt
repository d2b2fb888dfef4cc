package de.bravivan.dorsano.core.view

import de.bravivan.contract.mysong.domain.model.Song

/**
 * What the user does in the own profile's song section (not in the tree: written from
 * `mysong2/MySongSectionContent.kt`); events of the own profile screen.
 */
sealed interface UiEvent : DorsaNoUiEvent {
    /** The empty section was tapped: the song picker opens. */
    data object SongPickerOpened : UiEvent

    /** The song (or the section's error) is deleted. */
    data object Dismissed : UiEvent

    /** The song could not be loaded and the user asks again. */
    data object ErrorDismissed : UiEvent

    /** The chosen song was tapped: its page opens. */
    data class SongSelected(val song: Song) : UiEvent
}
