/*
 * Parcelable arguments for opening the messaging sheet about one partner, with its tracking origin
 * and an optional starting action.
 */
package de.bravivan.contract.messaging.sheet.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

/**
 * initialAction defaults to None, so callers may leave it out.
 */
@Parcelize
data class MessagingSheetParams(
    val partnerId: String,
    val partnerName: String,
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val trackingOrigin: TrackingOrigin,
    val initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None
) : Parcelable
