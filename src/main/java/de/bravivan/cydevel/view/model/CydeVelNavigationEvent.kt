/*
 * Sealed with a single case, so a when over it needs only one branch.
 */
package de.bravivan.cydevel.view.model

sealed interface CydeVelNavigationEvent {
    data object Dismiss : CydeVelNavigationEvent
}
