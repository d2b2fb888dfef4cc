package reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reason the user picked for reporting a profile: its name and the text shown for it.
 */
@Parcelize
data class ReportingReason(
    val name: String,
    val translation: String,
) : Parcelable
