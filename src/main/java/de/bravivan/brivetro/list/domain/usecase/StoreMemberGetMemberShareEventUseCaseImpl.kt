/*
 * Sorts each share by whether a first-share event occurred within seven days. If so, a
 * further-share event fires. Otherwise further shares are reset and a new first share is recorded.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.zenvelin.EventEngine

class StoreMemberGetMemberShareEventUseCaseImpl(
    private val eventEngine: EventEngine
) : StoreMemberGetMemberShareEventUseCase {

    override suspend operator fun invoke() {
        if (eventEngine.occurredInTimePeriod("membersGetMembersFirstShare", SEVEN_DAYS.inWholeMilliseconds)) {
            eventEngine.fire("membersGetMembersFurtherShare")
        } else {
            eventEngine.reset("membersGetMembersFurtherShare")
            eventEngine.fire("membersGetMembersFirstShare")
        }
    }
}
