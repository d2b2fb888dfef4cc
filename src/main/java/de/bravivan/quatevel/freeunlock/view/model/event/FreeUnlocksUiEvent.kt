/*
 * User actions the free-unlock screen receives: request free unlocks, follow a link, or close.
 */
package de.bravivan.quatevel.freeunlock.view.model.event

sealed interface FreeUnlocksUiEvent {
    object GetFreeUnlocks : FreeUnlocksUiEvent
    data class HandleLink(val link: String) : FreeUnlocksUiEvent
    object Close : FreeUnlocksUiEvent
}
