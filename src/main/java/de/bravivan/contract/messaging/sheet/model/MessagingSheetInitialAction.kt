/*
 * The action is Parcelable, so it can be put in a Bundle. A when over it has two cases, and only
 * CydeVel carries data, with matchingPoints possibly null.
 */
package de.bravivan.contract.messaging.sheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the messaging sheet does right after it opens.
 */
sealed class MessagingSheetInitialAction : Parcelable {

    @Parcelize
    data object None : MessagingSheetInitialAction()

    /**
     * Opens with the celebration for a like: the user's own picture, what was liked and the
     * matching points, when known.
     */
    @Parcelize
    data class CydeVel(
        val userImageUrl: String,
        val likeContent: String,
        val matchingPoints: String?,
    ) : MessagingSheetInitialAction()
}
