/*
 * Sealed, parcelable arguments of the missing-picture layer in two variants. Both expose the
 * tracking path and user name through the abstract members, so callers can read them without
 * checking the variant; only Active adds partnerName. Each variant is parcelized on its own.
 */
package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the missing-picture layer. The active variant is shown when the user tries to
 * contact a partner and names both; the passive one only names the user.
 */
sealed class CysaLioParams : Parcelable {
    abstract val path: TrackingPath
    abstract val userName: String

    @Parcelize
    data class Active(
        override val path: TrackingPath,
        override val userName: String,
        val partnerName: String,
    ) : CysaLioParams()

    @Parcelize
    data class Passive(
        override val path: TrackingPath,
        override val userName: String,
    ) : CysaLioParams()
}
