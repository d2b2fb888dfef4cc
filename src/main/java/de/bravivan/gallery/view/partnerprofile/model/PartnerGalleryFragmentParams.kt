package de.bravivan.gallery.view.partnerprofile.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument of the partner gallery: whose photos, which one to show first, and where
 * the gallery was opened from.
 */
@Parcelize
data class PartnerGalleryFragmentParams(
    val partnerId: String,
    val index: Int,
    val trackingPath: TrackingPath?,
) : Parcelable
