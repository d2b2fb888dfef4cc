package de.bravivan.dorsano.contract.domain.model

import android.os.Parcelable
import de.bravivan.core.models.ApprovalStatus
import kotlinx.parcelize.Parcelize

/**
 * One about-me question of the own profile with its answer, if given, and the answer's review
 * state, if known.
 */
@Parcelize
data class EditableAboutMe(
    val id: Int,
    val topic: String,
    val answer: String?,
    val approvalStatus: ApprovalStatus?,
) : Parcelable, java.io.Serializable
