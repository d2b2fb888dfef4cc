/*
 * Navigation events the free-unlock screen emits: finish, or open a legal document link.
 */
package de.bravivan.quatevel.freeunlock.view.model.event

sealed interface FreeUnlocksNavigationEvent {
    object Finish : FreeUnlocksNavigationEvent
    data class NavToLegalDocument(val link: String) : FreeUnlocksNavigationEvent
}
