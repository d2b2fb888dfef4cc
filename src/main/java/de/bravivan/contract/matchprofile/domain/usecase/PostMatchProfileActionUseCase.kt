/*
 * Non-suspending send of one action to the hosted match profile.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction

interface PostMatchProfileActionUseCase {
    operator fun invoke(action: MatchProfileAction)
}
