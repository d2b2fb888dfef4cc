/*
 * Supplies the navigation stream for the consents activity.
 */
package de.bravivan.impl.consents.view.activity

import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The activity opens the consent layer as soon as it is shown.
 */
class ConsentsViewModelImpl : ConsentsViewModel() {
    /**
     * flowOf emits NavigateToConsents once to each collector and then completes, so every new
     * collection triggers that navigation again.
     */
    override val navigationEvents: Flow<ConsentsActivityNavigationEvent> =
        flowOf(ConsentsActivityNavigationEvent.NavigateToConsents)
}
