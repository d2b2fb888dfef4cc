/*
 * Receives the navigation events emitted by the song picker.
 */
package mysong.picker

import de.bravivan.mysong.view.model.MySongPickerNavigationEvent

interface MySongPickerNavigationListener {
    fun onNavigationEvent(event: MySongPickerNavigationEvent)
}
