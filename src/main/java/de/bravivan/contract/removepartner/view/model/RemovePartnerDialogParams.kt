/*
 * Holds a partner's chiffre, display name, unlock flag, optional picture URL and tracking origin
 * as one Parcelable value.
 */
package de.bravivan.contract.removepartner.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemovePartnerDialogParams(
    val chiffre: String,
    val displayName: String,
    val unlockedByMe: Boolean,
    val pictureUrl: String?,
    val trackingOrigin: TrackingOrigin
) : Parcelable
