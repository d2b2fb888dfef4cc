package de.bravivan.dorsano.core.domain.model

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import java.io.Serializable

/**
 * One element of the own profile. text is the display text the server renders for the value;
 * the value fields hold what the editors change and send back.
 */
data class ProfileElement(
    val id: ProfileElementId,
    val type: ProfileElementType,
    val text: String? = null,
    val valueSingleChoice: String? = null,
    val valueMultiChoice: List<String>? = null,
    val valueNumber: Int? = null,
    val valueFreetext: String? = null,
    val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY,
) : Serializable
