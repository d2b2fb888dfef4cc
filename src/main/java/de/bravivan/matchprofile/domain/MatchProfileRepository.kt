/*
 * Repository contract for match profiles: loading a partner profile with a refresh flag, observing
 * profile results as a flow, recording whether photo badge onboarding was seen, and updating
 * contact state, while also receiving message-sent callbacks.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.domain.model.PartnerProfileResult
import kotlinx.coroutines.flow.Flow
import reset.Resettable

interface MatchProfileRepository : OnMessageSentListener, Resettable {
    suspend fun loadPartnerProfile(userId: UserId, shouldRefresh: Boolean): Result<PartnerProfileResult>
    fun observeMatchProfile(userId: UserId): Flow<MatchProfileResult>
    suspend fun hasSeenPhotoBadgeOnboarding(): Boolean
    suspend fun setPhotoBadgeOnboardingSeen()
    fun updateContactState(userId: UserId, contactState: ContactState)

    /**
     * Required by Resettable and redeclared here as part of this contract.
     */
    override fun reset()
}
