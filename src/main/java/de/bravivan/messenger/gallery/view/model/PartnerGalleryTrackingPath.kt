/*
 * Single Parcelable TrackingPath instance that carries the fixed key
 * "partner_profile_photo_screen".
 */
package de.bravivan.messenger.gallery.view.model

import android.annotation.SuppressLint

import de.bravivan.contract.tracking.core.model.TrackingPath

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object PartnerGalleryTrackingPath : TrackingPath("partner_profile_photo_screen")
