/*
 * Navigation requests from the picker's view model: leave the picker, or open the given url.
 */
package de.bravivan.mysong.view.model

/** Where the song picker goes (not in the tree: written from its view model and navigator). */
sealed interface MySongPickerNavigationEvent {
    data object NavigateBack : MySongPickerNavigationEvent

    data class OpenUrl(val url: String) : MySongPickerNavigationEvent
}
