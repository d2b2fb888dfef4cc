/*
 * Declares a suspending, invokable rule that turns shared dialog parameters into a single contact
 * list dialog result.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

interface ContactListDialogStrategy {
    suspend operator fun invoke(params: ContactListDialogStrategyParams): ContactListDialogStrategyResult
}
