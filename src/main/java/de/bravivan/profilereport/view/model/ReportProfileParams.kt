package de.bravivan.profilereport.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the report graph: whom to report and the screen the report started on.
 */
@Parcelize
data class ReportProfileParams(
    val userId: String,
    val path: TrackingPath,
) : Parcelable
