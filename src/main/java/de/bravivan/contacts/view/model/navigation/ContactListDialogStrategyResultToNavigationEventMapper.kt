/*
 * Translates each contact list dialog strategy result into the navigation event with the same
 * name, so the view layer can act on it.
 */
package de.bravivan.contacts.view.model.navigation

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import navigation.Navigation
import mapper.DomainMapper

class ContactListDialogStrategyResultToNavigationEventMapper : DomainMapper<ContactListDialogStrategyResult, Navigation.Event> {
    /**
     * Used as an expression with no else branch, this when must cover every result case, so a new
     * case needs its own branch here before it compiles.
     */
    override fun map(from: ContactListDialogStrategyResult): Navigation.Event = when (from) {
        ContactListDialogStrategyResult.MatchRequestOnboarding -> Navigation.Event.MatchRequestOnboarding
        ContactListDialogStrategyResult.AppRating -> Navigation.Event.AppRating
        ContactListDialogStrategyResult.DordeRia -> Navigation.Event.DordeRia
        ContactListDialogStrategyResult.MessageNotification -> Navigation.Event.MessageNotification
        ContactListDialogStrategyResult.None -> Navigation.Event.None
    }
}
