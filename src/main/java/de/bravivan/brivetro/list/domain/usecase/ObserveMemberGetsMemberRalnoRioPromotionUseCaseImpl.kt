/*
 * Decides which member-gets-member promotion to emit by combining event history from EventEngine.
 * A close event within fourteen days, or reaching the share cap, yields Promotion(false);
 * otherwise the promotion comes from getMemberGetsMembersPromotion. combine emits only once every
 * source has emitted, and distinctUntilChanged drops repeated values from each source.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.zenvelin.EventEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import promotion.GetMemberGetsMembersPromotionUseCase
import promotion.Promotion
import kotlin.time.Duration.Companion.days

class ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(
    private val getMemberGetsMembersPromotion: GetMemberGetsMembersPromotionUseCase,
    private val eventEngine: EventEngine
) : ObserveMemberGetsMemberRalnoRioPromotionUseCase {

    override operator fun invoke(): Flow<Promotion> = combine(
        eventEngine.observeOccurredInTimePeriod(
            CLOSE_MEMBERS_GET_MEMBERS_CARD_EVENT,
            FOURTEEN_DAYS.inWholeMilliseconds
        ).distinctUntilChanged(),
        isShareCappingReached(),
    ) { hasClosed, isShareCappingReached ->
        if (hasClosed || isShareCappingReached) {
            Promotion(false)
        } else {
            // Called again on each combined emission, not cached.
            getMemberGetsMembersPromotion()
        }
    }

    /**
     * Capped only when a first share happened within seven days and, counting that share through
     * +1, there are at least 10 shares: 9 further shares give 9 + 1 = 10, so the cap is reached.
     */
    private fun isShareCappingReached(): Flow<Boolean> {
        return combine(
            eventEngine.observeOccurredInTimePeriod(
                SHARE_MEMBERS_GET_MEMBERS_FIRST_EVENT,
                SEVEN_DAYS.inWholeMilliseconds
            ).distinctUntilChanged(),
            eventEngine.observeCount(SHARE_MEMBERS_GET_MEMBERS_FURTHER_EVENT)
                .distinctUntilChanged()
        ) { hasSharedFirst, shareCount ->
            hasSharedFirst && shareCount + 1 >= SHARE_MEMBERS_GET_MEMBERS_INITIAL_SHARE_COUNT
        }
    }
}

private const val CLOSE_MEMBERS_GET_MEMBERS_CARD_EVENT = "membersGetMembersRalnorioClosed"
private const val SHARE_MEMBERS_GET_MEMBERS_FIRST_EVENT = "membersGetMembersFirstShare"
private const val SHARE_MEMBERS_GET_MEMBERS_FURTHER_EVENT = "membersGetMembersFurtherShare"
private const val SHARE_MEMBERS_GET_MEMBERS_INITIAL_SHARE_COUNT = 10
internal val SEVEN_DAYS = 7.days
private val FOURTEEN_DAYS = 14.days
