/*
 * The call itself does not suspend, and the returned flow emits the current Like or null for that
 * partner.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import kotlinx.coroutines.flow.Flow

/**
 * The like the user gave a partner, null while there is none.
 */
interface ObserveLikeUseCase {
    operator fun invoke(partnerId: String): Flow<Like?>
}
