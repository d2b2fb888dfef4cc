/*
 * Lists the results a contact list dialog strategy can return, each one a singleton object. None
 * means that this strategy wants no dialog.
 */
package de.bravivan.contacts.domain.dialogstrategies.model

sealed class ContactListDialogStrategyResult {
    object MatchRequestOnboarding : ContactListDialogStrategyResult()
    object AppRating : ContactListDialogStrategyResult()
    object DordeRia : ContactListDialogStrategyResult()
    object MessageNotification : ContactListDialogStrategyResult()
    object None : ContactListDialogStrategyResult()
}
