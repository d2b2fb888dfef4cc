/*
 * A single-instance tracking path for the favorites list screen, made Parcelable so it can be
 * passed inside parcels and bundles.
 */
package de.bravivan.messenger.favorites.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object FavoriteListTrackingPath : TrackingPath("favorites_list_screen") {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int carries no data. createFromParcel reads it back to keep the parcel position
        // aligned and always returns this same object, never a new instance.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FavoriteListTrackingPath> = object : Parcelable.Creator<FavoriteListTrackingPath> {
        override fun createFromParcel(parcel: Parcel): FavoriteListTrackingPath {
            parcel.readInt()
            return FavoriteListTrackingPath
        }

        override fun newArray(size: Int): Array<FavoriteListTrackingPath?> = arrayOfNulls(size)
    }
}
