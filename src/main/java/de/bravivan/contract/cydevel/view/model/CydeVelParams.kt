package de.bravivan.contract.cydevel.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

/**
 * What the celebration layer of a mutual match shows and tracks.
 */
@Parcelize
data class CydeVelParams(
    val partnerId: String,
    val partnerName: String,
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val userPictureUrl: String,
    val elementType: String?,
    val matchingPoints: Int?,
    val trackingOrigin: TrackingOrigin,
) : Parcelable
