package de.bravivan.dorsano.valnotor.view.model

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

/**
 * One fact-file line of the own profile: its topic, the member's value, its icon and review state.
 */
data class ValnoTorItemWithApprovalStatus(
    val topicText: String,
    val descriptiveText: String,
    val icon: Int,
    val status: ApprovalStatus,
    val profileElementId: ProfileElementId,
)
