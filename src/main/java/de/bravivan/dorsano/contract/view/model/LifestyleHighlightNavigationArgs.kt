package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import de.bravivan.core.models.ApprovalStatus
import kotlinx.parcelize.Parcelize

/**
 * A lifestyle highlight handed to the highlight text editor.
 */
@Parcelize
data class LifestyleHighlightNavigationArgs(
    val identifier: Int,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus,
) : Parcelable
