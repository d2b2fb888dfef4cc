package de.bravivan.brivetro.list.domain.usecase

import kotlinx.coroutines.flow.Flow
import promotion.Promotion

/**
 * Emits the promotion to show on the member-gets-member ralnorio.
 */
interface ObserveMemberGetsMemberRalnoRioPromotionUseCase {
    operator fun invoke(): Flow<Promotion>
}
