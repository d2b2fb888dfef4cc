/*
 * Navigation targets of the consents activity; NavigateToConsents is the only one.
 */
package de.bravivan.impl.consents.view.activity.model

/**
 * Where the consents activity goes: so far only to the consent layer.
 */
sealed interface ConsentsActivityNavigationEvent {
    data object NavigateToConsents : ConsentsActivityNavigationEvent
}
