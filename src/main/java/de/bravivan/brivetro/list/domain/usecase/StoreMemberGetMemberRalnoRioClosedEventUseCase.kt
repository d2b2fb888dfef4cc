package de.bravivan.brivetro.list.domain.usecase

import app.zenvelin.EventEngine

/**
 * Records that the member-get-member ralnorio was closed.
 */
class StoreMemberGetMemberRalnoRioClosedEventUseCase (
    private val eventEngine: EventEngine
) {

    suspend operator fun invoke() {
        eventEngine.fire("membersGetMembersRalnorioClosed")
    }
}
