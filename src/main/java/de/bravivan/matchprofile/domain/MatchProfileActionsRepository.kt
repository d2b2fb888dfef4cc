/*
 * Contract for publishing match profile actions and letting collectors observe them as a stream.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import kotlinx.coroutines.flow.Flow

interface MatchProfileActionsRepository {
    fun postMatchProfileAction(action: MatchProfileAction)
    fun observeMatchProfileActions(): Flow<MatchProfileAction>
}
